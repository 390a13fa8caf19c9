/*
 * Builds a text report of each GSM, WCDMA and LTE cell in TelephonyManager's list, one line per
 * cell. Each line carries the fields that radio type uses to name its area and cell, plus the
 * signal in dBm. Cells of any other type are skipped without a line. An empty or missing list
 * gives an empty string.
 */
package yedemo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.TelephonyManager;

import java.util.List;

/** Describes the cells the phone sees: type, MCC/MNC, area and cell id, signal in dBm. */
public class CellInfoReader {
    private final Context context;
    private final TelephonyManager telephonyManager;

    public CellInfoReader(Context context, TelephonyManager telephonyManager) {
        this.context = context;
        this.telephonyManager = telephonyManager;
    }

    /**
     * getAllCellInfo needs location permission, which is not checked here. The caller must hold
     * it, since without it the platform throws SecurityException.
     */
    @SuppressLint("MissingPermission")
    public String read() {
        List<CellInfo> cells = telephonyManager.getAllCellInfo();
        // A null or empty list gives an empty string rather than null.
        if (cells == null || cells.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (CellInfo cell : cells) {
            if (cell instanceof CellInfoLte) {
                CellInfoLte lte = (CellInfoLte) cell;
                // An LTE cell gives a line such as "LTE mcc=1 mnc=2 tac=3 ci=4 dbm=-95". Fields
                // the radio does not report print as Integer.MAX_VALUE.
                sb.append("LTE mcc=").append(lte.getCellIdentity().getMcc()).append(" mnc=").append(lte.getCellIdentity().getMnc())
                        .append(" tac=").append(lte.getCellIdentity().getTac()).append(" ci=").append(lte.getCellIdentity().getCi())
                        .append(" dbm=").append(lte.getCellSignalStrength().getDbm());
            } else if (cell instanceof CellInfoGsm) {
                CellInfoGsm gsm = (CellInfoGsm) cell;
                sb.append("GSM mcc=").append(gsm.getCellIdentity().getMcc()).append(" mnc=").append(gsm.getCellIdentity().getMnc())
                        .append(" lac=").append(gsm.getCellIdentity().getLac()).append(" cid=").append(gsm.getCellIdentity().getCid())
                        .append(" dbm=").append(gsm.getCellSignalStrength().getDbm());
            } else if (cell instanceof CellInfoWcdma) {
                CellInfoWcdma wcdma = (CellInfoWcdma) cell;
                sb.append("WCDMA mcc=").append(wcdma.getCellIdentity().getMcc()).append(" mnc=").append(wcdma.getCellIdentity().getMnc())
                        .append(" lac=").append(wcdma.getCellIdentity().getLac()).append(" cid=").append(wcdma.getCellIdentity().getCid())
                        .append(" dbm=").append(wcdma.getCellSignalStrength().getDbm());
            } else {
                // continue also skips the newline below, so unlisted types leave no blank lines.
                continue;
            }
            sb.append('\n');
        }
        // trim drops the newline after the last cell.
        return sb.toString().trim();
    }
}
