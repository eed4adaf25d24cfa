/*
 * Turns a store entity into the domain store model by passing eighteen getter values, in fixed
 * order, to the model's constructor. Nothing is converted, checked or defaulted along the way.
 */
package fr.peldatec.app.data.socloz.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.socloz.entities.StoreSoClozEntity;
import fr.peldatec.app.domain.socloz.models.StoreSoCloz;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class StoreSoClozEntityDataMapper
	extends BaseDataMapper<StoreSoClozEntity, StoreSoCloz> {

	@Inject
	public StoreSoClozEntityDataMapper() {
	}


	@Override
	@NonNull
	public StoreSoCloz createObject(@NonNull StoreSoClozEntity storeSoClozEntity) {
		StoreSoCloz storeSoCloz;
		// The constructor takes these values by position, so any field added to or reordered in
		// the model must be mirrored here. Swapping two values of the same type would compile and
		// still put the data in the wrong fields.
		storeSoCloz = new StoreSoCloz(
				storeSoClozEntity.getId(),
				storeSoClozEntity.getSequence(),
				storeSoClozEntity.getLink(),
				storeSoClozEntity.getType(),
				storeSoClozEntity.getSlug(),
				storeSoClozEntity.getName(),
				storeSoClozEntity.getFull_name(),
				storeSoClozEntity.getAddress1(),
				storeSoClozEntity.getAddress2(),
				storeSoClozEntity.getZip(),
				storeSoClozEntity.getCity(),
				storeSoClozEntity.getCountry(),
				storeSoClozEntity.getLang(),
				storeSoClozEntity.getPhone(),
				storeSoClozEntity.getEmail(),
				storeSoClozEntity.getCode(),
				storeSoClozEntity.getInfeed(),
				storeSoClozEntity.getIs_active()
		);
		return storeSoCloz;
	}
}
