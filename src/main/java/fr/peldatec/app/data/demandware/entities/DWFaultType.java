/*
 * Enumerates 108 fault names, one constant per name. Each constant's rawValue repeats its own
 * identifier exactly, so getRawValue() and name() return the same text. The @JsonValue on
 * getRawValue makes Jackson write that string when a constant is serialized. Because rawValue is
 * kept separate from name(), a constant could be given a JSON spelling that differs from its Java
 * identifier, but every constant here uses the identical string.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWFaultType {

    /**
     * Basket, customer and shipment names open the list. Declaration order sets the ordinals, so
     * InvalidPaymentMethodIdException is 0 and inserting a constant anywhere shifts the ordinal of
     * every constant after it.
     */
    InvalidPaymentMethodIdException("InvalidPaymentMethodIdException"),
    InvalidCustomerException("InvalidCustomerException"),
    CustomerBasketsQuotaExceededException("CustomerBasketsQuotaExceededException"),
    DuplicateShipmentIdException("DuplicateShipmentIdException"),
    UnsupportedCurrencyException("UnsupportedCurrencyException"),
    /**
     * Coupon-code and price-adjustment names sit among the basket entries, while the coupon status
     * and coupon item names come later in the list.
     */
    MissingCouponCodeException("MissingCouponCodeException"),
    InvalidPriceAdjustmentLevelException("InvalidPriceAdjustmentLevelException"),
    InvalidPromotionIdException("InvalidPromotionIdException"),
    SystemPromotionIdException("SystemPromotionIdException"),
    TooManyPromotionsException("TooManyPromotionsException"),
    SecureCommunicationRequiredException("SecureCommunicationRequiredException"),
    UserAccessForbiddenException("UserAccessForbiddenException"),
    ShipmentNotFoundException("ShipmentNotFoundException"),
    BasketNotFoundException("BasketNotFoundException"),
    InvalidShippingItemIdException("InvalidShippingItemIdException"),
    DuplicateShippingItemIdException("DuplicateShippingItemIdException"),
    ShippingItemNotFoundException("ShippingItemNotFoundException"),
    /**
     * These two names refer to the If-Match HTTP header, the standard precondition header used for
     * conditional updates.
     */
    IfMatchRequiredException("IfMatchRequiredException"),
    InvalidIfMatchException("InvalidIfMatchException"),
    HookStatusException("HookStatusException"),
    CustomerAddressIdNotApplicableException("CustomerAddressIdNotApplicableException"),
    AddressNotFoundException("AddressNotFoundException"),
    InvalidCouponCodeException("InvalidCouponCodeException"),
    InvalidCouponStatusException("InvalidCouponStatusException"),
    CouponItemNotFoundException("CouponItemNotFoundException"),
    CustomerNotFoundException("CustomerNotFoundException"),
    /**
     * Product item and option names. InvalidProductOptionItemPriceException appears further down
     * beside the payment entries, so look through the whole list when matching a product fault.
     */
    InvalidProductIdException("InvalidProductIdException"),
    InvalidProductItemException("InvalidProductItemException"),
    ProductItemNotAvailableException("ProductItemNotAvailableException"),
    InvalidProductTypeException("InvalidProductTypeException"),
    InvalidProductOptionItemException("InvalidProductOptionItemException"),
    InvalidProductOptionValueItemException("InvalidProductOptionValueItemException"),
    BasketQuotaExceededException("BasketQuotaExceededException"),
    InvalidProductItemIdException("InvalidProductItemIdException"),
    InvalidShipmentIdException("InvalidShipmentIdException"),
    PaymentInstrumentNotFoundException("PaymentInstrumentNotFoundException"),
    PaymentInstrumentPermanentlyMaskedException("PaymentInstrumentPermanentlyMaskedException"),
    FixedPriceAdjustmentAlreadyExistsException("FixedPriceAdjustmentAlreadyExistsException"),
    InvalidPriceAdjustmentItemIdException("InvalidPriceAdjustmentItemIdException"),
    MissingShipmentIdException("MissingShipmentIdException"),
    DuplicateShipmentNoException("DuplicateShipmentNoException"),
    /**
     * Shipping method, shipping address and billing address names come in missing-versus-invalid
     * pairs, such as EmptyShippingAddressException and InvalidShippingAddressException.
     */
    InvalidShippingMethodIdException("InvalidShippingMethodIdException"),
    MissingShippingMethodIdException("MissingShippingMethodIdException"),
    GiftCertificateCreationException("GiftCertificateCreationException"),
    EmptyShippingAddressException("EmptyShippingAddressException"),
    InvalidShippingAddressException("InvalidShippingAddressException"),
    EmptyBillingAddressException("EmptyBillingAddressException"),
    InvalidBillingAddressException("InvalidBillingAddressException"),
    MissingPaymentMethodIdException("MissingPaymentMethodIdException"),
    InvalidPaymentMethodException("InvalidPaymentMethodException"),
    InvalidProductOptionItemPriceException("InvalidProductOptionItemPriceException"),
    CategoryNotFoundException("CategoryNotFoundException"),
    /**
     * Customer registration and login names. Most are paired as missing-versus-invalid, for
     * example MissingLoginException and InvalidLoginException.
     */
    CustomerAlreadyRegisteredException("CustomerAlreadyRegisteredException"),
    MissingEmailException("MissingEmailException"),
    MissingLastNameException("MissingLastNameException"),
    MissingLoginException("MissingLoginException"),
    LoginAlreadyInUseException("LoginAlreadyInUseException"),
    InvalidLoginException("InvalidLoginException"),
    InvalidPasswordException("InvalidPasswordException"),
    InvalidEmailException("InvalidEmailException"),
    /**
     * Client ID, basic authorization, token expiry and authentication failure names.
     */
    InvalidClientIdException("InvalidClientIdException"),
    AuthorizationBasicMissingException("AuthorizationBasicMissingException"),
    ExpiredTokenException("ExpiredTokenException"),
    AuthenticationFailedException("AuthenticationFailedException"),
    InvalidCustomerAddressIdException("InvalidCustomerAddressIdException"),
    AddressIdAlreadyInUseException("AddressIdAlreadyInUseException"),
    CustomerAddressNotFoundException("CustomerAddressNotFoundException"),
    /**
     * Lookup names for custom objects, gift certificates and orders.
     */
    MalformedKeyParameterException("MalformedKeyParameterException"),
    ObjectTypeNotFoundException("ObjectTypeNotFoundException"),
    CustomObjectNotFoundException("CustomObjectNotFoundException"),
    GiftCertificateNotFoundException("GiftCertificateNotFoundException"),
    OrderNotFoundException("OrderNotFoundException"),
    InvalidOrderNumberException("InvalidOrderNumberException"),
    /**
     * Two names that are not tied to a single resource, unlike the specific not-found names around
     * them.
     */
    NotFoundException("NotFoundException"),
    PreconditionFailedException("PreconditionFailedException"),
    OrderSearchIndexingDisabledException("OrderSearchIndexingDisabledException"),
    PropertyConstraintViolationException("PropertyConstraintViolationException"),
    MalformedSelectorException("MalformedSelectorException"),
    /**
     * Product list names, covering search terms, access and missing or duplicate list items.
     */
    ProductListSearchTermException("ProductListSearchTermException"),
    CustomerNotAuthenticatedException("CustomerNotAuthenticatedException"),
    CustomerNotAuthorizedException("CustomerNotAuthorizedException"),
    ProductListNotFoundException("ProductListNotFoundException"),
    ProductListProductIdMissingException("ProductListProductIdMissingException"),
    ProductListItemTypeMissingException("ProductListItemTypeMissingException"),
    ProductListProductNotFoundException("ProductListProductNotFoundException"),
    ProductListDuplicateGiftCertificateException("ProductListDuplicateGiftCertificateException"),
    ProductListItemNotFoundException("ProductListItemNotFoundException"),
    /**
     * Names for malformed or unknown request parameters, including expand, link type and
     * direction, price refinement and locale.
     */
    InvalidExpandParameterException("InvalidExpandParameterException"),
    MalformedLinkTypeCodeParameterException("MalformedLinkTypeCodeParameterException"),
    MalformedLinkDirectionParameterException("MalformedLinkDirectionParameterException"),
    ProductNotFoundException("ProductNotFoundException"),
    MalformedPriceRefinementException("MalformedPriceRefinementException"),
    MalformedLocaleException("MalformedLocaleException"),
    UnknownLocaleException("UnknownLocaleException"),
    UnsupportedLocaleException("UnsupportedLocaleException"),
    /**
     * Date range names: either end missing, or an end date earlier than the start.
     */
    MissingEndDateException("MissingEndDateException"),
    MissingStartDateException("MissingStartDateException"),
    EndDateBeforeStartException("EndDateBeforeStartException"),
    PromotionNotFoundException("PromotionNotFoundException"),
    /**
     * Access token and authorization header names, which are distinct from the basic-authorization
     * name earlier in the list.
     */
    InvalidAccessTokenException("InvalidAccessTokenException"),
    InvalidAuthorizationHeaderException("InvalidAuthorizationHeaderException"),
    AuthorizationHeaderMissingException("AuthorizationHeaderMissingException"),
    /**
     * Site and store-search names. StoreNotFoundException closes the list, so its ordinal is 107.
     */
    SiteNotFoundException("SiteNotFoundException"),
    MissingCountryCodeException("MissingCountryCodeException"),
    MissingPostalCodeException("MissingPostalCodeException"),
    MissingCoordinatesException("MissingCoordinatesException"),
    MalformedDistanceUnitException("MalformedDistanceUnitException"),
    StoreNotFoundException("StoreNotFoundException");

    // region constructors

    DWFaultType(String rawValue) {
        // Assigned once per constant from its declaration; no setter is declared, so the value is
        // fixed after class loading.
        this.rawValue = rawValue;
    }

    // endregion


    // region properties

    private String rawValue;

    /**
     * Jackson writes this string instead of the constant name. Since the two match here,
     * StoreNotFoundException appears in JSON as "StoreNotFoundException" either way.
     */
    @JsonValue
    public String getRawValue() {
        return rawValue;
    }

    // endregion


}
