/*
 * Holds one bar entry: its label, drawable ids for the off and on states and their notification
 * variants, its selection and a count. Bottombar's adapter picks an id from the selection and the
 * count, so a change through a setter shows on the item's next rebind.
 */
package fr.peldatec.app.presentation.common.views.widgets;

public class BottombarItem {
    private String text;
    private int resIdOff, resIdOn, resIdOffNotif, resIdOnNotif;
    private boolean isSelected;
    /**
     * Starts at 0; notification icons show only when this is positive and both notification ids
     * are nonzero.
     */
    private int count;
    
    /**
     * Items start unselected with count 0; passing 0 for either notification id means the plain
     * icons are always used.
     */
    public BottombarItem(String text, int resIdOff, int resIdOn, int resIdOffNotif, int resIdOnNotif) {
        this.text = text;
        this.resIdOff = resIdOff;
        this.resIdOn = resIdOn;
        this.resIdOffNotif = resIdOffNotif;
        this.resIdOnNotif = resIdOnNotif;
        this.count = 0;
    }

    public int getResIdOff() {
        return resIdOff;
    }

    public void setResIdOff(int resIdOff) {
        this.resIdOff = resIdOff;
    }

    public int getResIdOn() {
        return resIdOn;
    }

    public void setResIdOn(int resIdOn) {
        this.resIdOn = resIdOn;
    }
    public int getResIdOffNotif() {
		return resIdOffNotif;
	}

	public void setResIdOffNotif(int resIdOffNotif) {
		this.resIdOffNotif = resIdOffNotif;
	}

	public int getResIdOnNotif() {
		return resIdOnNotif;
	}

	public void setResIdOnNotif(int resIdOnNotif) {
		this.resIdOnNotif = resIdOnNotif;
	}
	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
    
    public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

}
