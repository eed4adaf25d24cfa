/*
 * Copies the key and value of a string pair entity into the domain pair model, key first and value
 * second, changing neither.
 */
package fr.peldatec.app.data.socloz.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.socloz.entities.StringKeyValueSoClozEntity;
import fr.peldatec.app.domain.socloz.models.StringKeyValueSoCloz;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class StringKeyValueSoClozEntityDataMapper
	extends BaseDataMapper<StringKeyValueSoClozEntity, StringKeyValueSoCloz> {

	@Inject
	public StringKeyValueSoClozEntityDataMapper() {
	}


	@Override
	@NonNull
	public StringKeyValueSoCloz createObject(@NonNull StringKeyValueSoClozEntity stringKeyValueSoClozEntity) {
		StringKeyValueSoCloz stringKeyValueSoCloz;
		// Both values go to the constructor by position, so swapping these two lines would reverse
		// every pair.
		stringKeyValueSoCloz = new StringKeyValueSoCloz(
				stringKeyValueSoClozEntity.getKey(),
				stringKeyValueSoClozEntity.getValue()
		);
		return stringKeyValueSoCloz;
	}
}
