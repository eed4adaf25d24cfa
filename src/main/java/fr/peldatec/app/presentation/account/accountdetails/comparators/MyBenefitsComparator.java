package fr.peldatec.app.presentation.account.accountdetails.comparators;

import com.fasterxml.jackson.annotation.JsonIgnore;

import fr.peldatec.app.data.demandware.entities.DWContentSlotItemEntity;

import java.util.Comparator;
import java.util.Date;

/**
 * Orders benefit entries by the date from getComparatorEndDate, earliest first. Collections.sort
 * in the connected presenter uses it on the coupon list.
 */
public class MyBenefitsComparator implements Comparator<DWContentSlotItemEntity> {

    @Override
    public int compare(DWContentSlotItemEntity lhs, DWContentSlotItemEntity rhs) {
        // The dates are compared ascending only when both entities exist and both have a date.
        if(lhs != null && this.getComparatorEndDate(lhs) != null && rhs != null && this.getComparatorEndDate(rhs) != null) {
            return getComparatorEndDate(lhs).compareTo(getComparatorEndDate(rhs));
        }
        // Otherwise an entity with a date sorts before one without, and a non-null entity before a null one.
        if(lhs != null && rhs != null) {
            return Boolean.compare(this.getComparatorEndDate(lhs) == null, this.getComparatorEndDate(rhs) == null);
        }
        if(lhs != null) {
            return -1;
        }
        if(rhs != null) {
            return 1;
        }
        // both entities are null
        return 0;
    }

    /**
     * Method used to defined the date which will be compared.
     */
    @JsonIgnore
    public Date getComparatorEndDate(DWContentSlotItemEntity dwContentSlotItemEntity) {
        // The mobile coupon date takes precedence over the validity end date. The method returns
        // null when neither is set. The entity must be non-null.
        if (dwContentSlotItemEntity.getPmkMobileCouponDate() != null) {
            return dwContentSlotItemEntity.getPmkMobileCouponDate();
        }
        else if (dwContentSlotItemEntity.getValidityEndDate() != null) {
            return dwContentSlotItemEntity.getValidityEndDate();
        }

        return null;
    }
}
