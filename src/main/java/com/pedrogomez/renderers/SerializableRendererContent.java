/*
 * A RendererContent whose content type must be Serializable, so the content can be serialized with
 * it.
 */
package com.pedrogomez.renderers;

import java.io.Serializable;

public class SerializableRendererContent<T extends Serializable> extends
    RendererContent<T> implements Serializable {

  public SerializableRendererContent(T content, int position) {
    super(content, position);
  }
}
