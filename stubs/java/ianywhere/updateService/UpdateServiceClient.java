// Stand-in for part of an outside library (ianywhere.updateService), not the real one.
package ianywhere.updateService;

public interface UpdateServiceClient
{
	/**
	 * The web page that offers updates to the product.
	 */
	String getUpdateURL();

	void destroy();
}
