/*
 * Turns two caller-supplied functions into a Renderer. One builds the view from the parent's
 * Context, and the other binds the content to that view.
 */
package com.pedrogomez.renderers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ViewRenderer<T, U extends View> extends Renderer<T> {

  private final InflateFunction<U> initFunc;
  private final RenderFunction<T, U> renderFunc;
  private U view;

  @SuppressWarnings("unused")
  public ViewRenderer(final InflateFunction<U> initFunc,
      final RenderFunction<T, U> renderFunc) {
    this.initFunc = initFunc;
    this.renderFunc = renderFunc;
  }

  @Override
  protected View inflate(final LayoutInflater inflater, final ViewGroup parent) {
    // The LayoutInflater is not used; the view comes from initFunc with the parent's Context.
    return initFunc.inflate(parent.getContext());
  }

  @SuppressWarnings("unchecked")
  @Override
  public void render(final List<Object> payloads) {
    // Payloads are ignored, so the whole content is rendered every time. The cast succeeds only
    // when the root view is of type U.
    renderFunc.render(getContent(), (U) getRootView());
  }

  public interface InflateFunction<V extends View> {

    V inflate(Context context);
  }

  public interface RenderFunction<W, X extends View> {

    void render(W content, X view);
  }
}
