/*
 * Stores one text payload in a single file directly under the app's private data directory, with
 * helpers to delete, read and overwrite it. All three build the same path from dataDir plus
 * StaticData.AD_FILE_NAME, so changing that name moves the file for every caller at once.
 */
package com.lorsaria.pronunciationapp.utils;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public final class AppDataFileKt {
    public static final void deleteDataFile(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        File file = new File(context.getApplicationInfo().dataDir + "/" + StaticData.AD_FILE_NAME);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Returns the whole file decoded as UTF-8, or an empty string when the file is missing or a
     * read fails, so callers cannot tell an absent file from an empty one.
     */
    public static final String readDataFile(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        String mJsonResponse = "";
        try {
            File f = new File(context.getApplicationInfo().dataDir + "/" + StaticData.AD_FILE_NAME);
            FileInputStream is = new FileInputStream(f);
            // The buffer is sized from available() and filled by a single read call.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            mJsonResponse = new String(buffer, Charsets.UTF_8);

        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return mJsonResponse;
    }

    /**
     * FileWriter is opened without append mode, so each call replaces all previous content; an
     * IOException is only printed.
     */
    public static final void writeDataFile(Context context, String mJsonResponse) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(mJsonResponse, "mJsonResponse");
        try {
            Writer outputStreamWriter = new FileWriter(context.getApplicationInfo().dataDir + "/" + StaticData.AD_FILE_NAME);
            outputStreamWriter.write(mJsonResponse);
            outputStreamWriter.flush();
            outputStreamWriter.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }
}
