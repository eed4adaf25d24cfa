/*
 * Turns one semicolon-separated care code into a picto and a description line. The constructor
 * that takes the code inflates item_productdetail_maintenance and binds the views. It then parses
 * the code with getMaintenanceValues and, on success, resolves a drawable with
 * getMaintenanceImageResId from the numeric and alpha parts. A code that cannot be parsed hides
 * the whole view. Unknown pairs, and several listed ones, resolve to 0, meaning no drawable, while
 * the description is still shown.
 */
package fr.peldatec.app.presentation.catalog.productdetails.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.util.HashMap;

public class MaintenanceItemView extends FrameLayout {

    /**
     * Map keys shared by getMaintenanceValues, which writes them, and init, which reads them.
     */
    private static final String MAINTENANCE_NUMERIC_CODE = "numericCode";
    private static final String MAINTENANCE_ALPHA_CODE = "alphaCode";
    private static final String MAINTENANCE_DESCRIPTION = "description";

    @BindView(R.id.view_product_maintenance_picto)
    ImageView mIvMaintenance;

    @BindView(R.id.view_product_maintenance_text)
    TextView mTvMaintenance;

    public MaintenanceItemView(Context context, String maintenanceCode) {
        super(context);
        init(context, maintenanceCode);
    }

    public MaintenanceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaintenanceItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init(Context context, String maintenanceCode) {
        View mContentView = LayoutInflater.from(context).inflate(R.layout.item_productdetail_maintenance, this);
        ButterKnife.bind(this, mContentView);

        // For example, "001;40;Lavage 40" gives numericCode "001", alphaCode "40" and description
        // "Lavage 40", so the picto is entretien_lavage_machine_40.
        HashMap<String, String> maintenanceValues = getMaintenanceValues(maintenanceCode);
        if (maintenanceValues != null) {
            int imageResId = getMaintenanceImageResId(maintenanceValues.get(MAINTENANCE_NUMERIC_CODE), maintenanceValues.get(MAINTENANCE_ALPHA_CODE));
            mIvMaintenance.setImageResource(imageResId);
            mTvMaintenance.setText(maintenanceValues.get(MAINTENANCE_DESCRIPTION));
        } else {
            // GONE also removes the view from layout, so an unparseable code takes no space in its
            // parent.
            setVisibility(GONE);
        }

    }

    /**
     * A two-level lookup: the numeric code picks the care family named in the case comments, and
     * the alpha code picks the drawable within that family. An empty code on either side returns 0
     * before any switch runs.
     */
    private int getMaintenanceImageResId(String numericCode, String alphaCode) {
        if (StringUtils.isEmpty(numericCode) || StringUtils.isEmpty(alphaCode)) {
            return 0;
        }
        // A switch on a String compares with equals, so codes must match exactly, case included;
        // getMaintenanceValues has already trimmed them.
        switch (numericCode) {
            // Lavage
            case "001":
                switch (alphaCode) {
                    case "X":
                        return R.drawable.entretien_lavage_machine_interdit;
                    case "VE":
                        return 0; // ne correspond à rien.
                    case "MU":
                        return R.drawable.entretien_lavage_main_30;
                    case "LS":
                        return 0; // ne correspond à rien.
                    case "30D":
                        return R.drawable.entretien_lavage_machine_30_reduit;
                    case "30":
                        return R.drawable.entretien_lavage_machine_30;
                    case "40D":
                        return R.drawable.entretien_lavage_machine_40_reduit;
                    case "40":
                        return R.drawable.entretien_lavage_machine_40;
                    case "50":
                        return 0;
                    case "60":
                        return R.drawable.entretien_lavage_machine_60;
                }
                // An alpha code not listed for this family breaks out here and reaches the final
                // return 0.
                break;

            // Javel
            case "002":
                switch (alphaCode) {
                    case "X":
                        return R.drawable.entretien_javel_interdit;
                    case "A":
                        return R.drawable.entretien_javel_ok;
                    case "NT":
                        return 0; // ne correspond à rien.
                }
                break;

            // Sechage
            case "003":
                switch (alphaCode) {
                    case "SI":
                        return R.drawable.entretien_sechoir_electrique_interdit;
                    case "SH":
                        return R.drawable.entretien_sechoir_electrique_ok;
                    // SB and SH map to the same drawable.
                    case "SB":
                        return R.drawable.entretien_sechoir_electrique_ok;
                }
                break;

            // Repassage
            case "004":
                switch (alphaCode) {
                    case "X":
                        return R.drawable.entretien_repassage_interdit;
                    case "RD":
                        return R.drawable.entretien_repassage_doux;
                    case "RM":
                        return R.drawable.entretien_repassage_moyen;
                    case "RDE":
                        return 0; // ne correspond à rien.
                    case "RF":
                        return R.drawable.entretien_repassage_fort;
                }
                break;

            // Nettoyage à sec
            case "005":
                switch (alphaCode) {
                    case "X":
                        return R.drawable.entretien_nettoyage_sec_interdit;
                    case "NSSC":
                        return 0; // ne correspond à rien.
                    case "A":
                        return R.drawable.entretien_nettoyage_sec_perchlorethylene;
                    case "ACM":
                        return R.drawable.entretien_nettoyage_sec;
                }
                break;
        }

        // Numeric codes outside 001 to 005 also end here with no drawable.
        return 0;
    }

    /**
     * Splits the code on ';' and accepts exactly three or four parts; any other count, or an empty
     * code, returns null, and init then hides the view.
     */
    private HashMap<String, String> getMaintenanceValues(String maintenanceCode) {
        HashMap<String, String> result = null;

        if (StringUtils.isEmpty(maintenanceCode)) {
            return null;
        }

        // split drops trailing empty strings, so "001;X;" yields 2 parts and is rejected below.
        String[] values = maintenanceCode.split(";");
        if (values == null) {
            return null;
        }

        result = new HashMap<>();
        // Three parts are read as numeric code, alpha code and description, each trimmed.
        if (values.length == 3) {
            result.put(MAINTENANCE_NUMERIC_CODE, values[0].trim());
            result.put(MAINTENANCE_ALPHA_CODE, values[1].trim());
            result.put(MAINTENANCE_DESCRIPTION, values[2].trim());
        } else if (values.length == 4) {
            result.put(MAINTENANCE_NUMERIC_CODE, null);
            result.put(MAINTENANCE_ALPHA_CODE, null);
            result.put(MAINTENANCE_DESCRIPTION, values[1].trim());
        } else {
            return null;
        }


        return result;
    }
}
