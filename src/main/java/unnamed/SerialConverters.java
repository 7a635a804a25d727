/*
 * Builds a fixed table of function pairs once, when the class is first initialized, and keeps them
 * in static final fields. Each pair joins a first function (a ReadFunction, a ParseFunction or
 * RawReader) with a second one (a FormatFunction, a WriteFunction or ValueWriter). Functions of
 * the same class differ only in the byte given to their constructor. Twenty-one fields hold w7
 * instances, each built with the extra byte 23, and ten hold FunctionPair instances.
 * convertOrFalse stands apart from the table.
 */
package unnamed;

public abstract class SerialConverters {
    /**
     * Each w7 field gets a freshly constructed first function and a freshly constructed second
     * function, so no two fields share a function instance.
     */
    public static final w7 nameCodec;
    public static final w7 sizeCodec;
    public static final w7 offsetCodec;
    public static final w7 colorCodec;
    public static final w7 radiusCodec;
    public static final w7 weightCodec;
    public static final w7 heightCodec;
    public static final w7 widthCodec;
    public static final w7 paddingCodec;
    public static final w7 marginCodec;
    public static final w7 alphaCodec;
    public static final w7 scaleCodec;
    public static final w7 idCodec;
    public static final w7 tagCodec;
    public static final w7 levelCodec;
    public static final w7 flagCodec;
    /**
     * FunctionPair fields take only the two functions, without the extra byte that every w7
     * receives.
     */
    public static final FunctionPair optionalCodec;
    public static final FunctionPair durationCodec;
    public static final FunctionPair enumCodec;
    public static final FunctionPair nestedCodec;
    public static final w7 arrayCodec;
    public static final w7 boolCodec;
    public static final FunctionPair timeoutCodec;
    public static final FunctionPair mapCodec;
    public static final FunctionPair nullableCodec;
    public static final w7 floatCodec;
    public static final w7 listCodec;
    public static final w7 longCodec;
    public static final FunctionPair pairCodec;
    public static final FunctionPair structCodec;
    public static final FunctionPair unitCodec;

    static {
        // No step here depends on an earlier field; each pair uses only the two functions created
        // just before it.
        ReadFunction readFunction = new ReadFunction((byte) 5);
        WriteFunction writeFunction = new WriteFunction((byte) 27);
        // Across the block, the ReadFunction bytes run from 5 to 29 and each appears once, so no
        // two fields share a ReadFunction byte.
        nameCodec = new w7(readFunction, writeFunction, (byte) 23);

        ReadFunction arrayFunction = new ReadFunction((byte) 12);
        FormatFunction formatFunction = new FormatFunction((byte) 9);
        // The FormatFunction bytes cover 0 to 26 with no repeat. WriteFunction uses 26 to 29,
        // sharing 26 with a FormatFunction, which is a different class.
        sizeCodec = new w7(arrayFunction, formatFunction, (byte) 23);

        ReadFunction optionalFunction = new ReadFunction((byte) 24);
        FormatFunction formatFunction2 = new FormatFunction((byte) 21);
        offsetCodec = new w7(optionalFunction, formatFunction2, (byte) 23);

        ParseFunction parseFunction = new ParseFunction((byte) 1);
        FormatFunction formatFunction3 = new FormatFunction((byte) 23);
        // ParseFunction appears six times, with the bytes 0 to 5 once each; five of them feed w7
        // fields, and byte 0 feeds unitCodec.
        colorCodec = new w7(parseFunction, formatFunction3, (byte) 23);

        ParseFunction parseFunction2 = new ParseFunction((byte) 3);
        FormatFunction formatFunction4 = new FormatFunction((byte) 24);
        radiusCodec = new w7(parseFunction2, formatFunction4, (byte) 23);

        ReadFunction arrayFunction2 = new ReadFunction((byte) 10);
        FormatFunction formatFunction5 = new FormatFunction((byte) 6);
        weightCodec = new w7(arrayFunction2, formatFunction5, (byte) 23);

        ReadFunction optionalFunction2 = new ReadFunction((byte) 21);
        FormatFunction formatFunction6 = new FormatFunction((byte) 17);
        heightCodec = new w7(optionalFunction2, formatFunction6, (byte) 23);

        ParseFunction parseFunction3 = new ParseFunction((byte) 2);
        FormatFunction formatFunction7 = new FormatFunction((byte) 25);
        widthCodec = new w7(parseFunction3, formatFunction7, (byte) 23);

        ParseFunction parseFunction4 = new ParseFunction((byte) 4);
        FormatFunction formatFunction8 = new FormatFunction((byte) 26);
        paddingCodec = new w7(parseFunction4, formatFunction8, (byte) 23);

        ParseFunction parseFunction5 = new ParseFunction((byte) 5);
        WriteFunction writeFunction2 = new WriteFunction((byte) 26);
        // Together with nameCodec, margin, alpha and scale are the only fields whose second
        // function is a WriteFunction.
        marginCodec = new w7(parseFunction5, writeFunction2, (byte) 23);

        ReadFunction arrayFunction3 = new ReadFunction((byte) 6);
        WriteFunction writeFunction3 = new WriteFunction((byte) 28);
        alphaCodec = new w7(arrayFunction3, writeFunction3, (byte) 23);

        ReadFunction arrayFunction4 = new ReadFunction((byte) 7);
        WriteFunction writeFunction4 = new WriteFunction((byte) 29);
        scaleCodec = new w7(arrayFunction4, writeFunction4, (byte) 23);

        ReadFunction arrayFunction5 = new ReadFunction((byte) 8);
        FormatFunction formatFunction9 = new FormatFunction((byte) 0);
        idCodec = new w7(arrayFunction5, formatFunction9, (byte) 23);

        ReadFunction arrayFunction6 = new ReadFunction((byte) 9);
        FormatFunction formatFunction10 = new FormatFunction((byte) 1);
        tagCodec = new w7(arrayFunction6, formatFunction10, (byte) 23);

        ReadFunction arrayFunction7 = new ReadFunction((byte) 11);
        FormatFunction formatFunction11 = new FormatFunction((byte) 2);
        levelCodec = new w7(arrayFunction7, formatFunction11, (byte) 23);

        ReadFunction arrayFunction8 = new ReadFunction((byte) 13);
        FormatFunction formatFunction12 = new FormatFunction((byte) 3);
        new w7(arrayFunction8, formatFunction12, (byte) 23);

        ReadFunction arrayFunction9 = new ReadFunction((byte) 14);
        FormatFunction formatFunction13 = new FormatFunction((byte) 4);
        flagCodec = new w7(arrayFunction9, formatFunction13, (byte) 23);

        RawReader rawReader = RawReader.INSTANCE;
        ValueWriter valueWriter = ValueWriter.INSTANCE;
        // This is the only pair built from the RawReader and ValueWriter INSTANCE singletons
        // instead of newly constructed functions.
        optionalCodec = new FunctionPair(rawReader, valueWriter);

        ReadFunction arrayFunction10 = new ReadFunction((byte) 15);
        FormatFunction formatFunction14 = new FormatFunction((byte) 5);
        durationCodec = new FunctionPair(arrayFunction10, formatFunction14);

        ReadFunction arrayFunction11 = new ReadFunction((byte) 16);
        FormatFunction formatFunction15 = new FormatFunction((byte) 7);
        enumCodec = new FunctionPair(arrayFunction11, formatFunction15);

        ReadFunction arrayFunction12 = new ReadFunction((byte) 17);
        FormatFunction formatFunction16 = new FormatFunction((byte) 8);
        nestedCodec = new FunctionPair(arrayFunction12, formatFunction16);

        ReadFunction arrayFunction13 = new ReadFunction((byte) 18);
        FormatFunction formatFunction17 = new FormatFunction((byte) 10);
        // arrayCodec and boolCodec return to w7 after four FunctionPair fields, so the type of
        // pair does not follow field order.
        arrayCodec = new w7(arrayFunction13, formatFunction17, (byte) 23);

        ReadFunction arrayFunction14 = new ReadFunction((byte) 19);
        FormatFunction formatFunction18 = new FormatFunction((byte) 11);
        boolCodec = new w7(arrayFunction14, formatFunction18, (byte) 23);

        ReadFunction arrayFunction15 = new ReadFunction((byte) 20);
        FormatFunction formatFunction19 = new FormatFunction((byte) 12);
        // timeoutCodec, mapCodec and nullableCodec are FunctionPairs with ReadFunction bytes 20,
        // 22 and 23 and FormatFunction bytes 12, 13 and 14.
        timeoutCodec = new FunctionPair(arrayFunction15, formatFunction19);

        ReadFunction arrayFunction16 = new ReadFunction((byte) 22);
        FormatFunction formatFunction20 = new FormatFunction((byte) 13);
        mapCodec = new FunctionPair(arrayFunction16, formatFunction20);

        ReadFunction arrayFunction17 = new ReadFunction((byte) 23);
        FormatFunction formatFunction21 = new FormatFunction((byte) 14);
        nullableCodec = new FunctionPair(arrayFunction17, formatFunction21);

        ReadFunction arrayFunction18 = new ReadFunction((byte) 25);
        FormatFunction formatFunction22 = new FormatFunction((byte) 15);
        // floatCodec, listCodec and longCodec follow the same w7 pattern, with ReadFunction bytes
        // 25 to 27 and FormatFunction bytes 15, 16 and 18.
        floatCodec = new w7(arrayFunction18, formatFunction22, (byte) 23);

        ReadFunction arrayFunction19 = new ReadFunction((byte) 26);
        FormatFunction formatFunction23 = new FormatFunction((byte) 16);
        listCodec = new w7(arrayFunction19, formatFunction23, (byte) 23);

        ReadFunction arrayFunction20 = new ReadFunction((byte) 27);
        FormatFunction formatFunction24 = new FormatFunction((byte) 18);
        longCodec = new w7(arrayFunction20, formatFunction24, (byte) 23);

        ReadFunction arrayFunction21 = new ReadFunction((byte) 28);
        FormatFunction formatFunction25 = new FormatFunction((byte) 19);
        pairCodec = new FunctionPair(arrayFunction21, formatFunction25);

        ReadFunction arrayFunction22 = new ReadFunction((byte) 29);
        FormatFunction formatFunction26 = new FormatFunction((byte) 20);
        // pairCodec and structCodec take consecutive bytes on both sides: ReadFunction 28 with
        // FormatFunction 19, and 29 with 20.
        structCodec = new FunctionPair(arrayFunction22, formatFunction26);

        ParseFunction parseFunction6 = new ParseFunction((byte) 0);
        FormatFunction formatFunction27 = new FormatFunction((byte) 22);
        // This is the last pair; once it is built, the class initializer has set every field.
        unitCodec = new FunctionPair(parseFunction6, formatFunction27);
    }

    // Converts a non-null value; a null value or a null result yields false
    public static final Object convertOrFalse(Object value, Converter converter, ConverterContext context) {
        // The converter is called only for a non-null value and receives the context first and the
        // value second.
        if (value != null) {
            Object converted = converter.convert(context, value);
            if (converted != null) {
                return converted;
            }
        }
        // Returns the boxed Boolean.FALSE, so a caller cannot tell a null input from a null
        // result, or from a converter that itself returned FALSE.
        return Boolean.FALSE;
    }
}
