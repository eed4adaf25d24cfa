/*
 * Supplies ContentSlotItemDataMapper to Dagger through one shared factory instance returned by
 * create(); get() and newContentSlotItemDataMapper each construct a new mapper on every call.
 */
package fr.peldatec.app.data.content.mappers;

import dagger.internal.Factory;

public final class ContentSlotItemDataMapper_Factory implements Factory<ContentSlotItemDataMapper> {
  private static final ContentSlotItemDataMapper_Factory INSTANCE = new ContentSlotItemDataMapper_Factory();

  @Override
  public ContentSlotItemDataMapper get() {
    return new ContentSlotItemDataMapper();
  }

  public static ContentSlotItemDataMapper_Factory create() {
    return INSTANCE;
  }

  public static ContentSlotItemDataMapper newContentSlotItemDataMapper() {
    return new ContentSlotItemDataMapper();
  }
}
