/*
 * Dagger factory that supplies SignInUserRequestDataMapper instances while sharing one stateless
 * factory object.
 */
package fr.peldatec.app.presentation.user.mappers;

import dagger.internal.Factory;

public final class SignInUserRequestDataMapper_Factory implements Factory<SignInUserRequestDataMapper> {
  private static final SignInUserRequestDataMapper_Factory INSTANCE = new SignInUserRequestDataMapper_Factory();

  @Override
  public SignInUserRequestDataMapper get() {
    // Each get call builds a new mapper, and nothing is cached between calls.
    return new SignInUserRequestDataMapper();
  }

  public static SignInUserRequestDataMapper_Factory create() {
    return INSTANCE;
  }

  /**
   * Builds a mapper directly, without going through the factory instance.
   */
  public static SignInUserRequestDataMapper newSignInUserRequestDataMapper() {
    return new SignInUserRequestDataMapper();
  }
}
