/*
 * Loads a JKS keystore file once and then returns private keys and certificates by alias. The
 * store password is also used to unlock each entry.
 */
package com.selvelio.zszn.utils;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;

public class KeyStoreReader {

    private KeyStore keyStore;
    private char[] password;

    public KeyStoreReader(String filename, char[] password) throws Exception{
        keyStore = KeyStore.getInstance("JKS");
        // The stream is closed in finally even when load throws, for example on a wrong password.
        InputStream is = new FileInputStream(filename);
        try {
            keyStore.load(is, password);
        } finally {
            is.close();
        }
        this.password = password;
    }

    public PrivateKey getPrivateKey(String alias) throws Exception {
        KeyStore.ProtectionParameter protParam = new KeyStore.PasswordProtection(password);
        // An unknown alias makes getEntry return null, so the next line throws. An alias that
        // names a certificate-only entry makes the cast throw.
        KeyStore.PrivateKeyEntry pkEntry = (KeyStore.PrivateKeyEntry)keyStore.getEntry(alias, protParam);
        return pkEntry.getPrivateKey();
    }

    public Certificate getCertificate(String alias) throws Exception {
        return keyStore.getCertificate(alias);
    }
}
