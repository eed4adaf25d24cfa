/*
 * Kinds of product media that LightProduct assigns to each image from its view type.
 */
package fr.peldatec.app.domain.product.models;

public enum MediaType {

    image,
    thumbnail,
    thumbnailHovered,
    swatchColor;

}
