/*
 * Validates an ActionRequest, which the input must be for the cast to succeed, then builds a
 * TopBarHost from a CodeFormatReader holding the request, index and payload hash.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;

public final class RequestFactoryImpl implements RequestFactory2 {
    @Override
    public final TopBarHost create(RequestInput input, Integer index) throws InvalidAlgorithmParameterException {
        ActionRequest h = (ActionRequest) input;
        RequestValidator.validate(h);
        CodeFormatReader vh = new CodeFormatReader((byte) 4, (byte) 0);
        vh.value = null;
        vh.request = h;
        vh.index = index;
        vh.value = Hashing.hash(h.payload);
        return vh.build();
    }
}
