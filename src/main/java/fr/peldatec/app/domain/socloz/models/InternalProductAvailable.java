package fr.peldatec.app.domain.socloz.models;

/**
 * Plain mutable holder for an internal product entry: an id, a sequence number and a link. It is
 * filled through the three-argument constructor or through setters after the empty constructor,
 * and none of the fields is checked.
 */
public class InternalProductAvailable {

  private String idInternalProductAvailable;
  /**
   * A boxed Integer, unlike the primitive long sequences in the brand and category holders. It can
   * therefore be null, and unboxing it into an int would throw a NullPointerException.
   */
  private Integer sequenceInternalProductAvailable;
  private String linkInternalProductAvailable;

  public InternalProductAvailable() {
  }

  public InternalProductAvailable(String idInternalProductAvailable, Integer sequenceInternalProductAvailable,
                                  String linkInternalProductAvailable) {
    this.idInternalProductAvailable = idInternalProductAvailable;
    this.sequenceInternalProductAvailable = sequenceInternalProductAvailable;
    this.linkInternalProductAvailable = linkInternalProductAvailable;
  }

  public String getIdInternalProductAvailable() {
    return idInternalProductAvailable;
  }

  public void setIdInternalProductAvailable(String idInternalProductAvailable) {
    this.idInternalProductAvailable = idInternalProductAvailable;
  }

  public Integer getSequenceInternalProductAvailable() {
    return sequenceInternalProductAvailable;
  }

  public void setSequenceInternalProductAvailable(Integer sequenceInternalProductAvailable) {
    this.sequenceInternalProductAvailable = sequenceInternalProductAvailable;
  }

  public String getLinkInternalProductAvailable() {
    return linkInternalProductAvailable;
  }

  public void setLinkInternalProductAvailable(String linkInternalProductAvailable) {
    this.linkInternalProductAvailable = linkInternalProductAvailable;
  }
}
