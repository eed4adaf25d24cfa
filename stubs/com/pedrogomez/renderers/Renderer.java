/*
 * Stand-in for com.pedrogomez.renderers.Renderer of the Renderers library (no registry serves the version
 * whose API the code calls): one row of a list. A subclass inflates the row view once and renders the
 * content it is given each time the row is bound. The instance given to RendererBuilder is a prototype:
 * each row gets its own copy.
 */
package com.pedrogomez.renderers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class Renderer<T> implements Cloneable {

  private View rootView;
  private RendererContent<T> content;

  protected abstract View inflate(LayoutInflater inflater, ViewGroup parent);

  public abstract void render(List<Object> payloads);

  protected T getContent() {
    return content == null ? null : content.content;
  }

  protected View getRootView() {
    return rootView;
  }

  protected Context getContext() {
    return rootView.getContext();
  }

  /** A fresh row for the parent: a copy of this prototype with its view inflated. */
  @SuppressWarnings("unchecked")
  Renderer<T> create(ViewGroup parent) {
    try {
      Renderer<T> renderer = (Renderer<T>) clone();
      renderer.rootView = renderer.inflate(LayoutInflater.from(parent.getContext()), parent);
      return renderer;
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  void bind(RendererContent<T> content, List<Object> payloads) {
    this.content = content;
    render(payloads);
  }
}
