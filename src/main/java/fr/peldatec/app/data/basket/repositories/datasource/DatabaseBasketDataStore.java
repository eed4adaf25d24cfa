/*
 * Keeps the basket on disk as two JSON files in a "basket" folder under the app's files directory:
 * one holds the remote basket entity, the other the domain Basket. The domain Basket is also kept
 * in the Statics in-memory cache. saveBasket maps the entity and writes both files, and
 * getLocalBasket checks the cache before it reads the file. All disk access goes through
 * writeInFile and readInFile, which log failures instead of throwing, so callers get a null basket
 * or an empty string. deleteBasket clears the cache before it deletes both files, so a stale
 * basket is not served from memory afterwards.
 */
package fr.peldatec.app.data.basket.repositories.datasource;

import fr.peldatec.app.data.basket.mappers.BasketDataMapper;
import fr.peldatec.app.data.common.dao.BlobDAO;
import fr.peldatec.app.data.demandware.entities.DWBasketEntity;
import fr.peldatec.app.domain.basket.models.Basket;
import fr.peldatec.app.presentation.common.PeldatecApplication;
import fr.peldatec.app.presentation.common.models.Statics;
import fr.peldatec.app.presentation.utils.json.JsonUtils;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Calendar;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import timber.log.Timber;

@Singleton
public class DatabaseBasketDataStore {
    /**
     * Name of the file that holds the serialized DWBasketEntity, resolved inside BASKET_DIR.
     */
    private static final String KEY_BASKET = "basket.json";
    /**
     * Name of the file that holds the serialized domain Basket, which also carries its
     * lastModified stamp.
     */
    private static final String KEY_LOCAL_BASKET = "fullbasket.json";
    private static final String BASKET_DIR = "basket";


    private BlobDAO mBlobDao;

    private final BasketDataMapper mBasketDataMapper;


    @Inject
    public DatabaseBasketDataStore(final BlobDAO blobDAO, final BasketDataMapper basketDataMapper) {
        mBlobDao = blobDAO;
        mBasketDataMapper = basketDataMapper;
    }

    /**
     * Emits null when the file is missing, empty or fails to deserialize, so subscribers must
     * handle a null item.
     */
    public Observable<DWBasketEntity> getBasket() {
        final String basketJSon = readInFile(KEY_BASKET);
        DWBasketEntity basketEntity = null;
        if (StringUtils.isNotEmpty(basketJSon)) {
            try {
                basketEntity = JsonUtils.deserializeJson(basketJSon, DWBasketEntity.class);
            } catch (Exception e) {
                Timber.e(e, "getLocalBasket()");
            }
        }

        return Observable.just(basketEntity);
    }

    /**
     * The mapped domain basket is written first, which also refreshes the cache, and then the raw
     * entity. The input entity is emitted even if either write failed.
     */
    public Observable<?> saveBasket(final DWBasketEntity basketEntity) {
        saveLocalBasket(mBasketDataMapper.transform(basketEntity));
        try {
            writeInFile(KEY_BASKET, JsonUtils.serializeJson(basketEntity));
        } catch (IOException e) {
            Timber.e(e, "Failed to serialize basket");
        }

        return Observable.just(basketEntity);
    }

    public Observable<Basket> saveLocalBasket(final Basket basket) {
        // The passed object is mutated before serializing, so the file, the cache and the caller's
        // reference all carry the same timestamp.
        basket.setLastModified(Calendar.getInstance().getTime());
        try {
            writeInFile(KEY_LOCAL_BASKET, JsonUtils.serializeJson(basket));
        }  catch (IOException e) {
            Timber.e(e, "Failed to serialize basket");
        }

        // The cache is updated even when the file write failed, so memory can be ahead of disk.
        Statics.saveBasket(basket);
        return Observable.just(basket);
    }

    /**
     * A cached basket wins over the file. On a cache miss the file is read and the result, which
     * may be null, is stored in the cache.
     */
    public Basket getLocalBasket() {
        if (Statics.getCachedBasket() != null) {
            return Statics.getCachedBasket();
        }

        final String basketJSon = readInFile(KEY_LOCAL_BASKET);
        Basket basket = null;
        if (StringUtils.isNotEmpty(basketJSon)) {
            try {
                basket = JsonUtils.deserializeJson(basketJSon, Basket.class);
            } catch (Exception e) {
                Timber.e(e, "getLocalBasket()");
            }
        }

        Statics.saveBasket(basket);
        return basket;
    }

    public Observable<Basket> getObservableLocalBasket() {
        // getLocalBasket runs when this method is called, not when the Observable is subscribed.
        return Observable.just(getLocalBasket());
    }

    public Observable<?> deleteBasket() {
        Statics.clearCachedBasket();
        String basketDirPath = PeldatecApplication.getApplication().getFilesDir().getAbsolutePath()  + File.separator + BASKET_DIR;
        File fullBasketFile = new File(basketDirPath + File.separator + KEY_LOCAL_BASKET);
        if (fullBasketFile.exists()) {
            fullBasketFile.delete();
        }

        basketDirPath = PeldatecApplication.getApplication().getFilesDir().getAbsolutePath()  + File.separator + BASKET_DIR;
        File basketFile = new File(basketDirPath + File.separator + KEY_BASKET);
        if (basketFile.exists()) {
            basketFile.delete();
        }

        // Emits a single null item as a completion signal.
        return Observable.just(null);
    }

    /**
     * Creates the basket folder on first use. FileOutputStream truncates an existing file, so each
     * call replaces the whole content. Failures are logged and leave the file absent or partly
     * written.
     */
    private void writeInFile(final String fileName, final String content) {
        final String basketDirPath = PeldatecApplication.getApplication().getFilesDir().getAbsolutePath() + File.separator + BASKET_DIR;
        final File basketDir = new File(basketDirPath);
        if (!basketDir.exists()) {
            basketDir.mkdirs();
        }
        final File basketFile = new File(basketDirPath + File.separator + fileName);
        try {
            // No charset is given, so the platform default is used, the same as in readInFile.
            final OutputStreamWriter osw = new OutputStreamWriter(new FileOutputStream(basketFile));

            osw.write(content, 0, content.length());
            osw.flush();
            osw.close();
        } catch (Exception e) {

            Timber.e(e, "Failed to save file : " + fileName);
        }
    }

    /**
     * Returns "" when the file is absent or reading fails. Lines are appended without separators,
     * so JSON spread over several lines is rejoined into one string.
     */
    private String readInFile(final String fileName) {
        final String basketDirPath = PeldatecApplication.getApplication().getFilesDir().getAbsolutePath() + File.separator + BASKET_DIR;
        final File basketFile = new File(basketDirPath + File.separator + fileName);


        final StringBuilder buildresult = new StringBuilder();

        if(basketFile.exists()) {
            try {
                final InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(basketFile));
                final BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String receiveString;

                // Reading stops at the end of the file or at the first empty line
                while (true) {
                    receiveString = bufferedReader.readLine();
                    if (!StringUtils.isNotEmpty(receiveString)) {
                        break;
                    }
                    buildresult.append(receiveString);
                }

                bufferedReader.close();
            } catch (Exception e) {

                Timber.e(e, "Failed to read file : " + fileName);
            }
        }  else {
            Timber.e("File doesn't exist : " + fileName);
        }

        return buildresult.toString();
    }

}
