package fr.peldatec.app.domain.socloz.models;

/**
 * Attributes of a product image: the colour it shows.
 */
public class AttributeImageProductSoCloz {

    private String color;

    public AttributeImageProductSoCloz(String color) {
        this.color = color;
    }
}
