package fr.peldatec.app;

import fr.peldatec.app.presentation.utils.config.buildenums.BUILD_DEPLOY;
import fr.peldatec.app.presentation.utils.config.buildenums.COUNTRY_DEPLOY;
import fr.peldatec.app.presentation.utils.config.buildenums.ENV_DEPLOY;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "fr.peldatec.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "franceProd";
  public static final int VERSION_CODE = 22;
  public static final String VERSION_NAME = "3.4.0";
  public static final boolean DEBUG_LOG = false;
  public static final boolean DEBUG_FORM = false;
  public static final boolean ENABLE_CRASHLYTICS = true;
  public static final BUILD_DEPLOY BUILD_DEPLOY_2 = fr.peldatec.app.presentation.utils.config.buildenums.BUILD_DEPLOY.RELEASE;
  public static final COUNTRY_DEPLOY COUNTRY_DEPLOY_2 = fr.peldatec.app.presentation.utils.config.buildenums.COUNTRY_DEPLOY.FRANCE;
  public static final ENV_DEPLOY ENVIRONMENT_DEPLOY = fr.peldatec.app.presentation.utils.config.buildenums.ENV_DEPLOY.PROD;
  public static final String FLAVOR_Country = "france";
  public static final String FLAVOR_Environment = "prod";
}
