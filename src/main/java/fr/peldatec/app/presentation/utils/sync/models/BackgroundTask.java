package fr.peldatec.app.presentation.utils.sync.models;

import fr.peldatec.app.domain.common.interactors.DefaultSubscriber;
import fr.peldatec.app.domain.common.interactors.UseCase;

/**
 * Model to manage all basket and wishlist synchronizations
 */
public class BackgroundTask {

  // region Use case class

  private UseCase task;

  public UseCase getTask() {
    return task;
  }

  public void setTask(UseCase task) {
    this.task = task;
  }

  // endregion


  // region Subscriber instance

  private DefaultSubscriber subscriber;

  public DefaultSubscriber getSubscriber() {
    return subscriber;
  }

  public void setSubscriber(DefaultSubscriber subscriber) {
    this.subscriber = subscriber;
  }

  // endregion


  // region Task identifier

  private String id;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  // endregion


  // region Type of synchronization task

  private String type;

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  // endregion


  // region Is blocking task ?

  private boolean isBlocking;

  public boolean isBlocking() {
    return isBlocking;
  }

  public void setBlocking(boolean isBlocking) {
    this.isBlocking = isBlocking;
  }

  // endregion


  // region Has finished ?

  private boolean hasFinished;

  public boolean isHasFinished() {
    return hasFinished;
  }

  public void setHasFinished(boolean hasFinished) {
    this.hasFinished = hasFinished;
  }

  // endregion


  // region Is a unique task ?

  private boolean isUnique;

  public boolean isUnique() {
    return isUnique;
  }

  public void setUnique(boolean isUnique) {
    this.isUnique = isUnique;
  }

  // endregion


  // region Constructor

  public BackgroundTask() {
  }

  /**
   * Finished state always starts false; it is set only through setHasFinished.
   */
  public BackgroundTask(UseCase useCase, DefaultSubscriber subscriber, String id, String type, boolean isUnique, boolean isBlocking) {
    this.task = useCase;
    this.subscriber = subscriber;
    this.id = id;
    this.type = type;
    this.isUnique = isUnique;
    this.isBlocking = isBlocking;
  }

  // endregion


  // region Override default methods

  @Override
  public boolean equals(Object o) {
    // Two background tasks are considered to be the same if they have the same id, type and uniqueness flag
    if (this == o) return true;
    // Equality uses only id, type and the unique flag; use case, subscriber, blocking and finished
    // state are ignored, so two tasks differing only there count as duplicates in the queue.
    if (o == null || getClass() != o.getClass()) return false;

    BackgroundTask that = (BackgroundTask) o;

    if (isUnique != that.isUnique) return false;
    if (id != null ? !id.equals(that.id) : that.id != null) return false;
    return type != null ? type.equals(that.type) : that.type == null;
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, keeping the two consistent. Example: null id, null
    // type, unique gives 31 * (31 * 0 + 0) + 1 = 1.
    int result = id != null ? id.hashCode() : 0;
    result = 31 * result + (type != null ? type.hashCode() : 0);
    result = 31 * result + (isUnique ? 1 : 0);
    return result;
  }

  // endregion
}
