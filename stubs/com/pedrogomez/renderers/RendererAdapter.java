/*
 * Stand-in for com.pedrogomez.renderers.RendererAdapter of the Renderers library (no registry serves the
 * version whose API the code calls): a RecyclerView adapter over a list it holds (not a copy), with one
 * copy of the prototype Renderer per row view; RecyclerView recycles the rows and rebinds them.
 */
package com.pedrogomez.renderers;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

public class RendererAdapter<T> extends RecyclerView.Adapter<RendererAdapter.RowHolder<T>> {

  private final Renderer<T> prototype;
  private final List<T> items;

  RendererAdapter(Renderer<T> prototype, List<T> items) {
    this.prototype = prototype;
    this.items = items;
  }

  @Override
  public RowHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
    return new RowHolder<>(prototype.create(parent));
  }

  @Override
  public void onBindViewHolder(RowHolder<T> holder, int position) {
    onBindViewHolder(holder, position, Collections.emptyList());
  }

  @Override
  public void onBindViewHolder(RowHolder<T> holder, int position, List<Object> payloads) {
    holder.renderer.bind(new RendererContent<>(items.get(position), position), payloads);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  static class RowHolder<T> extends RecyclerView.ViewHolder {
    final Renderer<T> renderer;

    RowHolder(Renderer<T> renderer) {
      super(renderer.getRootView());
      this.renderer = renderer;
    }
  }
}
