/*
 * Holds one payment instrument of a customer; Jackson binds it from JSON using the snake_case keys
 * on its getters, and Android can pass it between components as a Parcel. Two members, a bank
 * account and a card, are themselves Parcelable entities. They go into the parcel through their
 * own code, while the remaining fields are plain strings.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

public class DWCustomerPaymentInstrumentEntity extends DWBaseEntity implements Parcelable
{
	/**
	 * The date-named fields keep the strings received and are not parsed.
	 */
	private String					bankRoutingNumber;
	private String					creationDate;
	private String					lastModified;
	private String					maskedGiftCertificateCode;
	/**
	 * Either nested entity may be null; writeParcelable and readParcelable carry a null through
	 * unchanged.
	 */
	private DWPaymentBankAccountEntity	paymentBankAccount;
	private DWPaymentCardEntity		paymentCard;
	private String					paymentInstrumentId;
	private String					paymentMethodId;

	@JsonProperty("bank_routing_number")
	public String getBankRoutingNumber()
	{
		return bankRoutingNumber;
	}

	public void setBankRoutingNumber(String bankRoutingNumber)
	{
		this.bankRoutingNumber = bankRoutingNumber;
	}

	@JsonProperty("creation_date")
	public String getCreationDate()
	{
		return creationDate;
	}

	public void setCreationDate(String creationDate)
	{
		this.creationDate = creationDate;
	}

	@JsonProperty("last_modified")
	public String getLastModified()
	{
		return lastModified;
	}

	public void setLastModified(String lastModified)
	{
		this.lastModified = lastModified;
	}

	@JsonProperty("masked_gift_certificate_code")
	public String getMaskedGiftCertificateCode()
	{
		return maskedGiftCertificateCode;
	}

	public void setMaskedGiftCertificateCode(String maskedGiftCertificateCode)
	{
		this.maskedGiftCertificateCode = maskedGiftCertificateCode;
	}

	/**
	 * Jackson builds the nested entity from the payment_bank_account JSON object using that
	 * class's own key mappings.
	 */
	@JsonProperty("payment_bank_account")
	public DWPaymentBankAccountEntity getPaymentBankAccount()
	{
		return paymentBankAccount;
	}

	public void setPaymentBankAccount(DWPaymentBankAccountEntity paymentBankAccount)
	{
		this.paymentBankAccount = paymentBankAccount;
	}

	@JsonProperty("payment_card")
	public DWPaymentCardEntity getPaymentCard()
	{
		return paymentCard;
	}

	public void setPaymentCard(DWPaymentCardEntity paymentCard)
	{
		this.paymentCard = paymentCard;
	}

	@JsonProperty("payment_instrument_id")
	public String getPaymentInstrumentId()
	{
		return paymentInstrumentId;
	}

	public void setPaymentInstrumentId(String paymentInstrumentId)
	{
		this.paymentInstrumentId = paymentInstrumentId;
	}

	@JsonProperty("payment_method_id")
	public String getPaymentMethodId()
	{
		return paymentMethodId;
	}

	public void setPaymentMethodId(String paymentMethodId)
	{
		this.paymentMethodId = paymentMethodId;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	/**
	 * Writes the fields in a fixed order that the Parcel constructor reads back; flags are passed
	 * on so the nested entities see the same write context.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(this.bankRoutingNumber);
		dest.writeString(this.creationDate);
		dest.writeString(this.lastModified);
		dest.writeString(this.maskedGiftCertificateCode);
		// writeParcelable records the object's class name and then lets the object write itself,
		// or writes a null marker, so this class does not depend on the nested layout.
		dest.writeParcelable(this.paymentBankAccount, flags);
		dest.writeParcelable(this.paymentCard, flags);
		dest.writeString(this.paymentInstrumentId);
		dest.writeString(this.paymentMethodId);
	}

	/**
	 * No-argument constructor, which Jackson needs to create the object before it calls the
	 * setters.
	 */
	public DWCustomerPaymentInstrumentEntity()
	{
	}

	protected DWCustomerPaymentInstrumentEntity(Parcel in)
	{
		this.bankRoutingNumber = in.readString();
		this.creationDate = in.readString();
		this.lastModified = in.readString();
		this.maskedGiftCertificateCode = in.readString();
		// The class loader given is used to find the class named in the parcel and its CREATOR;
		// readParcelable returns null when a null was written.
		this.paymentBankAccount = in.readParcelable(DWPaymentBankAccountEntity.class.getClassLoader());
		this.paymentCard = in.readParcelable(DWPaymentCardEntity.class.getClassLoader());
		this.paymentInstrumentId = in.readString();
		this.paymentMethodId = in.readString();
	}

	/**
	 * Android finds this field by name, including when this entity is read back after being nested
	 * with writeParcelable.
	 */
	public static final Parcelable.Creator<DWCustomerPaymentInstrumentEntity>	CREATOR	= new Parcelable.Creator<DWCustomerPaymentInstrumentEntity>() {
																							@Override
																							public DWCustomerPaymentInstrumentEntity createFromParcel(Parcel source) { return new DWCustomerPaymentInstrumentEntity(source); }

																							@Override
																							public DWCustomerPaymentInstrumentEntity[] newArray(int size) { return new DWCustomerPaymentInstrumentEntity[size]; }
																						};
}
