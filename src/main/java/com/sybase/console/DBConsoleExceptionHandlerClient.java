/*
 * Supplies the error-reporting handler with the console's fixed settings: GUI use, the parent
 * frame and dialog title, product and vendor names, version numbers, icon, and update, support and
 * submission URLs. Most methods return constants or localized strings. showCheckForUpdates and
 * showErrorReporter defer to OEM settings, and getCheckForUpdatesURL asks an update-service client
 * created for that call.
 */
package com.sybase.console;

import com.ianywhere.errorreporting.ExceptionHandler;
import com.ianywhere.errorreporting.ExceptionHandlerClient;
import com.sybase.util.ImageUtils;
import com.sybase.util.OEMSupport;

import ianywhere.updateService.ASAUpdateServiceClientFactory;
import ianywhere.updateService.UpdateServiceClient;

import java.awt.Image;
import java.io.PrintStream;
import java.util.Calendar;

import javax.swing.JFrame;

class DBConsoleExceptionHandlerClient implements ExceptionHandlerClient 
{
    DBConsoleExceptionHandlerClient(DBConsole parent)
    {
        // Kept so that getParent can read the console's frame whenever the handler asks for it.
        _parent = parent;
    }

    public boolean useGUI()
    {
        return true;
    }

    public void printApplicationInformation(PrintStream out)
    {
        // Prints the same header text that getApplicationInformation builds.
        out.println(getApplicationInformation());
    }


    public String getDefaultFileName()
    {
        return "DBConsoleInternalError";
    }

    public JFrame getParent()
    {
        return _parent._frame;
    }

    public String getDialogTitle()
    {
        return DBConsole.getI18NMessage("errorReporting.title");
    }

    /**
     * Returns any contact information that you would like to add
     * so that your users can contact you if they wish.
     */
    public String getContactInformation()
    {
        return "Please report this information to Example Corp";
    }

    public String getApplicationInformation()
    {
        // 512 is only the starting capacity; the buffer grows if the header is longer.
        StringBuffer sb = new StringBuffer (512);
        sb.append(ExceptionHandler.printBox("DBConsole", 80)).append("\n");
        // The timestamp is the time this method is called.
        sb.append(Calendar.getInstance().getTime()).append("\n");
        // The four version getters below are joined with dots, giving "12.0.1.4086".
        sb.append("Version = ").append(getApplicationVersionMajor()).append("."); 
        sb.append(getApplicationVersionMinor()).append("."); 
        sb.append(getApplicationVersionPatch()).append(".");
        sb.append(getApplicationVersionBuild()).append("\n");
        return sb.toString();
    }

    public String getVendorName()
    {
        return "Example Vendor";
    }

    public String getProductName()
    {
        return DBConsole.getI18NMessage("errorReporting.productName");
    }

    public String getApplicationName()
    {
        return DBConsole.getI18NMessage("dbconsoleframe.title");
    }

    public int getApplicationVersionMajor()
    {
        return 12;
    }

    public int getApplicationVersionMinor()
    {
        return 0;
    }

    public int getApplicationVersionPatch()
    {
        return 1;
    }

    public int getApplicationVersionBuild()
    {
        return 4086;
    }

    public String getModuleName()
    {
        // The module name is empty and every module version part is zero.
        return "";
    }

    public int getModuleVersionMajor()
    {
        return 0;
    }

    public int getModuleVersionMinor()
    {
        return 0;
    }

    public int getModuleVersionPatch()
    {
        return 0;
    }

    public int getModuleVersionBuild()
    {
        return 0;
    }

    public Image getIconImage()
    {
        return ImageUtils.loadImage(this, "console64.png");
    }

    public boolean showCheckForUpdates()
    {
        // The OEM support setting is read on each call, so the result follows the current OEM
        // configuration.
        return OEMSupport.getOEMSupport().getCheckForUpdates();
    }

    /**
     * Returns the web site URL for checking for updates to the product.
     * 
     *@return the URL.
     */
    public String getCheckForUpdatesURL()
    {
        // A client is created per call and destroyed once its update URL has been read, so none is
        // kept between calls.
        UpdateServiceClient ausc = ASAUpdateServiceClientFactory.getInstance("DBConsole");
        String url = ausc.getUpdateURL();
        ausc.destroy();
        return url;
    }



    public boolean showErrorReporter()
    {
        return OEMSupport.getOEMSupport().getReportErrors();
    }

    public boolean showTechSupportLink()
    {
        return true;
    }

    public String getTechSupportURL()
    {
        return "http://www.vendor.example/support/product.html";
    }

    public String getErrorReportingServiceSubmissionURL()
    {
        return "http://www.vendor.example/projects/submission/sa_submission";
    }

    public String getErrorReportingServiceStatusURL()
    {
        return "http://www.vendor.example/projects/submission/sa_status";
    }

    public String getDataCollectionPolicyURL()
    {
        // Returns null, so no data-collection policy link is supplied.
        return null;
    }

    DBConsole _parent;
}
