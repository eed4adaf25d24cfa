/*
 * Presentation-side basket model with no fields or methods declared.
 */
package fr.peldatec.app.presentation.basket.models;

public class BasketModel {

}
