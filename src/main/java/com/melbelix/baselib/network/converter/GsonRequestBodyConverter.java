package com.melbelix.baselib.network.converter;

import ih.b0_2;
import ih.j0_2;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.regex.Pattern;

import kh.e_2;
import kh.f_2;

import l9.i_2;
import l9.z_2;

import r9.c_2;

import retrofit2.Converter;

/**
 * Writes a value as a JSON request body encoded in UTF-8.
 */
public class GsonRequestBodyConverter<T> implements Converter<T, j0_2> {
    private static final b0_2 MEDIA_TYPE;
    private static final Charset UTF_8;
    private final z_2<T> adapter;
    private final i_2 gson;

    static {
        Pattern pattern = b0_2.d;
        // Every body this converter builds carries this JSON media type with charset UTF-8.
        MEDIA_TYPE = b0_2.a_2.b("application/json; charset=UTF-8");
        UTF_8 = Charset.forName("UTF-8");
    }

    public GsonRequestBodyConverter(i_2 gson, z_2<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override // retrofit2.Converter
    public j0_2 convert(T value) throws IOException {
        e_2 buffer = new e_2();
        // The encoding must match the charset named in MEDIA_TYPE.
        OutputStreamWriter writer = new OutputStreamWriter(new f_2(buffer), UTF_8);
        c_2 jsonWriter = this.gson.e(writer);
        this.adapter.c(jsonWriter, value);
        // Close before reading the buffer: OutputStreamWriter can hold encoded output until it is
        // flushed or closed.
        jsonWriter.close();
        return j0_2.create(MEDIA_TYPE, buffer.d(buffer.e));
    }
}
