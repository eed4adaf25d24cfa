/*
 * Declares one callback that receives the position of a selected item.
 */
package fr.peldatec.app.presentation.common.interfaces;

public interface OnItemSelectedListener {

    public void onItemSelected(int position);
}
