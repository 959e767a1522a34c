package q2;

import android.content.Context;

import j3.k_2;

import q3.d_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public final class AppDataFileKt {
    public static final void deleteDataFile(Context context) {
        k_2.f(context, "<this>");
        // Same path as the read and write helpers: the app's private data directory plus the
        // configured file name. A missing file is left alone.
        File file = new File(context.getApplicationInfo().dataDir + "/" + AppConstants.getDataFileName());
        if (file.exists()) {
            file.delete();
        }
    }

    public static final String readDataFile(Context context) {
        k_2.f(context, "<this>");
        // Any IOException, including a missing file, leaves the empty string. Callers cannot tell
        // a missing file from an empty one.
        String mJsonResponse = "";
        try {
            File f = new File(context.getApplicationInfo().dataDir + "/" + AppConstants.getDataFileName());
            FileInputStream is = new FileInputStream(f);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            mJsonResponse = new String(buffer, d_2.b);

        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return mJsonResponse;
    }

    public static final void writeDataFile(Context context, String mJsonResponse) {
        k_2.f(context, "<this>");
        k_2.f(mJsonResponse, "mJsonResponse");
        try {
            // FileWriter without the append flag replaces the whole file on each call.
            Writer outputStreamWriter = new FileWriter(context.getApplicationInfo().dataDir + "/" + AppConstants.getDataFileName());
            outputStreamWriter.write(mJsonResponse);
            outputStreamWriter.flush();
            outputStreamWriter.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }
}
