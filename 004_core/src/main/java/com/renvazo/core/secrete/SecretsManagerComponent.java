/*
 * Contract for creating, reading, updating and deleting named secrets; SecretsManagerUtil calls
 * only readSecret and treats a null or empty result as nothing found.
 */
package com.renvazo.core.secrete;

public interface SecretsManagerComponent {

	String createSecret(String secretName, String secretKey, String secretValue);

	String readSecret(String secretName);

	String updateSecret(String secretName, String secretKey, String secretValue);

	String deleteSecret(String secretName, Long secretId);

}
