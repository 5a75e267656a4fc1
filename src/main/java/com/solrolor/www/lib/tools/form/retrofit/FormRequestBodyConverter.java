/*
 * Converts a request object into an application/x-www-form-urlencoded body. FormMapper turns the
 * object into a map, or, if it throws IllegalAccessException, a JSON round trip does.
 * FormFlattener then reduces that map to bracketed keys. The resulting pairs are written as
 * key=value joined by ampersands, with both sides URL-encoded as UTF-8. When logging is enabled,
 * the object's JSON is also sent to JsonLogger.
 */
package com.solrolor.www.lib.tools.form.retrofit;

import com.solrolor.www.lib.R;
import com.solrolor.www.lib.app.AppConfig;
import com.solrolor.www.lib.app.SApplication;
import com.solrolor.www.lib.tools.JsonUtils;
import com.solrolor.www.lib.tools.console.JsonLogger;
import com.solrolor.www.lib.tools.form.FormFlattener;
import com.solrolor.www.lib.tools.form.FormMapper;
import com.solrolor.www.lib.tools.logging.LogFacade;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;

import retrofit2.Converter;

public class FormRequestBodyConverter<T> implements Converter <T, RequestBody> {
    final static String tag="b";

    private static final MediaType FORM_MEDIA_TYPE = MediaType
            .parse("application/x-www-form-urlencoded; charset=utf-8");

    @Override
    public RequestBody convert(final T value) throws IOException {
        return toRequestBody(value);
    }

    public RequestBody toRequestBody(final T value) throws IOException {
        Map<String,Object> map  =  null;
        try {
            map  =  FormMapper.toMap(value);
        }catch (IllegalAccessException e){
            LogFacade.logThrowable(e ,new Object[]{ e.getMessage()});
            // Fallback: the object is serialised to JSON and parsed back into a map, so flattening
            // can still run.
            map = JsonUtils.fromJsonMap(JsonUtils.toJson(value) , Object.class);
        }
        if (AppConfig.logEnabled) {
            String data  = JsonUtils.toJson(value);
            String title = SApplication.getAppContext().getString(R.string.libNetSend);
            JsonLogger.logJson(data,title);
        }
        // The map is flattened once here and captured by the body, so every call to writeTo writes
        // the same pairs.
        final Map<String, String> flattened = FormFlattener.flatten(  map );

        LogFacade.debugObject( flattened);

        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return FORM_MEDIA_TYPE;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                final Iterator<String> it = flattened.keySet().iterator();
                int i = 0;
                final Buffer buffer = sink.buffer();
                while (it.hasNext()) {
                    final String key = it.next();
                    final String v = flattened.get(key);

                    // The counter puts byte 38, the ASCII '&', before every pair except the first;
                    // byte 61 below is '='.
                    if (i++ > 0) {
                        buffer.writeByte(38);
                    }

                    // URLEncoder applies form encoding, so spaces become '+' and the brackets from
                    // flattened keys become %5B and %5D.
                    buffer.writeUtf8(URLEncoder.encode(key, "UTF-8"));
                    buffer.writeByte(61);
                    buffer.writeUtf8(URLEncoder.encode(v, "UTF-8"));
                }
            }

        };

    }
}
