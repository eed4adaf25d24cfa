/*
 * Declares one callback that receives an item position and its checked state.
 */
package fr.peldatec.app.presentation.common.interfaces;

public interface OnItemCheckedListener {

    public void onItemChecked(int position, boolean isChecked);
}
