/*
 * Stand-in for com.pedrogomez.renderers.RendererContent of the Renderers library (no registry serves the
 * version whose API the code calls): one list item with its position, as the adapter hands it to a renderer.
 */
package com.pedrogomez.renderers;

public class RendererContent<T> {

  final T content;
  final int position;

  public RendererContent(T content, int position) {
    this.content = content;
    this.position = position;
  }
}
