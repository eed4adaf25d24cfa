/*
 * Supplies ContentSlotDataMapper instances to Dagger. get() asks the held provider for a
 * ContentSlotItemDataMapper and wraps it in a new mapper; create() builds the factory around a
 * provider, and newContentSlotDataMapper builds a mapper directly from an existing item mapper.
 */
package fr.peldatec.app.data.content.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentSlotDataMapper_Factory implements Factory<ContentSlotDataMapper> {
  private final Provider<ContentSlotItemDataMapper> contentSlotItemDataMapperProvider;

  public ContentSlotDataMapper_Factory(
      Provider<ContentSlotItemDataMapper> contentSlotItemDataMapperProvider) {
    this.contentSlotItemDataMapperProvider = contentSlotItemDataMapperProvider;
  }

  @Override
  public ContentSlotDataMapper get() {
    // Each call constructs a new mapper; this factory holds no cached instance.
    return new ContentSlotDataMapper(contentSlotItemDataMapperProvider.get());
  }

  public static ContentSlotDataMapper_Factory create(
      Provider<ContentSlotItemDataMapper> contentSlotItemDataMapperProvider) {
    return new ContentSlotDataMapper_Factory(contentSlotItemDataMapperProvider);
  }

  public static ContentSlotDataMapper newContentSlotDataMapper(
      ContentSlotItemDataMapper contentSlotItemDataMapper) {
    return new ContentSlotDataMapper(contentSlotItemDataMapper);
  }
}
