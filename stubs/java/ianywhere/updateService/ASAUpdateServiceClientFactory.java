// Stand-in for part of an outside library (ianywhere.updateService), not the real one: it names
// the vendor's update page and asks no server.
package ianywhere.updateService;

public class ASAUpdateServiceClientFactory
{
	public static UpdateServiceClient getInstance(final String product)
	{
		return new UpdateServiceClient()
		{
			public String getUpdateURL()
			{
				return "http://www.vendor.example/updates/" + product + ".html";
			}

			public void destroy()
			{
			}
		};
	}
}
