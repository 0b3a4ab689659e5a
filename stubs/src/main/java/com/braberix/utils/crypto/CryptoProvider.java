// Stand-in for the maker's crypto library type com.braberix.utils.crypto.CryptoProvider (DUKPT encryption of the
// gateway traffic): only the type as DUKPTInterceptor calls it; runs hand in null, so the traffic goes plain.
package com.braberix.utils.crypto;

public interface CryptoProvider {
    byte[] calcDUKPTDesEncrypt(byte[] data);

    byte[] calcDUKPTDesDecrypt(byte[] data);
}
