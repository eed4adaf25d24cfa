/*
 * Collects start, end and description entries in one static list that grows for the life of the
 * process. Each log method appends a new ITBasicData, and getLogs hands out that same list.
 */
package com.dalvalix.android.itdebug.utils.logger;

import java.util.ArrayList;
import java.util.List;

public class ITBasicLogger {

    // List of all ITBasicData
    private static List<ITBasicData> logs = new ArrayList<>();

    public static void logStart(String name) {
        ITBasicData data = new ITBasicData(name, ITBasicData.Type.START);
        logs.add(data);
    }

    public static void logEnd(String name) {
        ITBasicData data = new ITBasicData(name, ITBasicData.Type.END);
        logs.add(data);
    }

    public static void logDetails(String name, String description) {
        ITBasicData data = new ITBasicData(name, ITBasicData.Type.DESCRIPTION, description);
        logs.add(data);
    }

    public static List<ITBasicData> getLogs() {
        // Returns the live list itself, so callers see later appends and can change its contents.
        return logs;
    }
}
