/*
 * Derives a key from a password and salt in native code after checking both in Java. The static
 * block loads the library before INSTANCE exists, so the native method is linked before any caller
 * reaches it.
 */
package com.ralrimex.libpbkdf2;

public class Crypto {
    public static final Crypto INSTANCE;

    static {
        System.loadLibrary("pbkdf2");
        INSTANCE = new Crypto();
    }

    private Crypto() {
    }

    private void validateInput(String password, byte[] salt) throws IllegalArgumentException {

        // Salts of 1 to 8 bytes pass, so a 4-byte salt is accepted while a 9-byte salt throws.
        if (salt == null || salt.length == 0 || salt.length > 8) {
            throw new IllegalArgumentException("salt must be 8 bytes length");
        }

        if (password == null || password.length() == 0) {
            throw new IllegalArgumentException("password can not be empty");
        }
    }

    public byte[] deriveKey(char[] password, byte[] salt, int counter, int keyLength) throws IllegalArgumentException {
        String passwordString = String.valueOf(password);
        validateInput(passwordString, salt);
        return pbkdf2(passwordString, salt, counter, keyLength);
    }


    private native byte[] pbkdf2(String password, byte[] salt, int counter, int keyLength);
}
