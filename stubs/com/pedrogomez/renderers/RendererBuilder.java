/*
 * Stand-in for com.pedrogomez.renderers.RendererBuilder of the Renderers library (no registry serves the
 * version whose API the code calls): RendererBuilder.create(prototype).buildWith(items).into(recyclerView)
 * makes a RendererAdapter over the items and sets it on the RecyclerView.
 */
package com.pedrogomez.renderers;

import android.support.v7.widget.RecyclerView;

import java.util.List;

public class RendererBuilder<T> {

  private final Renderer<T> prototype;
  private List<T> items;

  private RendererBuilder(Renderer<T> prototype) {
    this.prototype = prototype;
  }

  public static <T> RendererBuilder<T> create(Renderer<T> prototype) {
    return new RendererBuilder<>(prototype);
  }

  public RendererBuilder<T> buildWith(List<T> items) {
    this.items = items;
    return this;
  }

  public RendererAdapter<T> into(RecyclerView recyclerView) {
    RendererAdapter<T> adapter = new RendererAdapter<>(prototype, items);
    recyclerView.setAdapter(adapter);
    return adapter;
  }
}
