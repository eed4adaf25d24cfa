/*
 * Declares the content reads, each returning an rx Observable of an entity. They fetch one content
 * by ID, one slot by ID, one slot item by ID, or several contents gathered into one result entity.
 */
package fr.peldatec.app.domain.content.repositories;

import fr.peldatec.app.data.demandware.entities.DWContentEntity;
import fr.peldatec.app.data.demandware.entities.DWContentResultEntity;
import fr.peldatec.app.data.demandware.entities.DWContentSlotEntity;
import fr.peldatec.app.data.demandware.entities.DWContentSlotItemEntity;

import java.util.List;

import rx.Observable;

public interface IContentRepository
{
    Observable<DWContentEntity> getContent(String contentID);
    Observable<DWContentSlotEntity> getContentSlot(String slotId);
    Observable<DWContentSlotItemEntity> getContentSlotItem(String id);
    Observable<DWContentResultEntity> getMultipleContents(List<String> contentIDS);
}
