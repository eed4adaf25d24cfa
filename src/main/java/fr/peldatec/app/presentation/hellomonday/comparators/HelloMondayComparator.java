/*
 * Sorts hello-monday models with null models first, then models with no start date, then the rest
 * with later start dates ahead of earlier ones, since compareTo is called on the second model's
 * date.
 */
package fr.peldatec.app.presentation.hellomonday.comparators;

import fr.peldatec.app.domain.hellomonday.models.HellomondayModel;

import java.util.Comparator;

public class HelloMondayComparator implements Comparator<HellomondayModel> {
    @Override
    public int compare(HellomondayModel helloMonday1, HellomondayModel helloMonday2) {
        if (helloMonday1 == null || helloMonday2 == null)
            return helloMonday1 != null ? 1 : helloMonday2 != null ? -1 : 0;
        if (helloMonday1.getStartDate() == null || helloMonday2.getStartDate() == null)
            return helloMonday1.getStartDate() != null ? 1 : helloMonday2.getStartDate() != null ? -1 : 0;

        return helloMonday2.getStartDate().compareTo(helloMonday1.getStartDate());
    }
}
