/*
 * Holds fixed settings for the cgyx platform as public static strings: a base URL, an app id, an
 * app key and the platform's public key.
 */
package com.zentevio.qdmetro.module.cgyx;

/**
 * Holds constants only and has no instance state or methods, so it is never meant to be
 * instantiated for behaviour.
 */
public class CgConstant {
    public static final String PlatUrl="https://cgyx.torderix.com/ttsp/";

    public static final String AppId="YOUR_APP_ID";
    public static final String AppKey="YOUR_APP_KEY";

    public final static String PlatPublicKey="MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAtt9n0qTiXnZRh2wcY3EYRcJYqmK8AuSnYvjRBPVGiwwX8fTZu0/oxWllDwwizVREXbLC5iJRYa4/6O5YuLGVsbi1DlmatxVgZ7lJgBifUBOUe06A5hS3VZk25QvixikoUMzMUBGF7rqyCeXDDzePoXOjeKlVIgxWbT+wKEep+f/Ero42lXl7+NPwRVHiXS14Om95t3GUoZ6JWuNUaf68+pimzNeK0k6yWrV3d5YCEzlAnPdtT6PVj1ZEjYKnpr4dLht3+r8llwFx8zsJqJ1D8fWJ3tkvdKJ1Z76hv7yhWy7s91oH4q1ZBntTxRrnxky9gqzUJ/cj7yCWw8N2252UvwIDAQAB";

}
