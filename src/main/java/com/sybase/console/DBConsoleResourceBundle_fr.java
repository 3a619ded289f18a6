/*
 * Holds the French wording of the console's messages, menus and dialogs, keyed exactly as in
 * DBConsoleResourceBundle. For a French locale, ResourceBundle.getBundle loads this class and
 * falls back to the base bundle for any key it lacks. Each value reaches the requesting code as
 * written, so line breaks, spacing and the {0} placeholder inside it shape what the user finally
 * reads.
 */
package com.sybase.console;

import java.util.ListResourceBundle;

/**
 * The _fr suffix is the locale match that getBundle uses; the class must stay public with an
 * accessible no-argument constructor for it to be created by name.
 */
public class DBConsoleResourceBundle_fr extends ListResourceBundle
{
	/**
	 * The single abstract method of ListResourceBundle; it supplies every pair this bundle can
	 * answer.
	 */
	public Object[][] getContents()
	{
		// Hands back the static array directly; the lookup table is built from it.
		return contents;
	}

	/**
	 * French spacing puts a space before colons, as in 'Syntaxe :' and 'Options de connexion :',
	 * and those spaces are part of the displayed text. Menu mnemonics sit on different letters
	 * than in English, for example Co&mmande and Actua&liser, so each '&' must stay within its
	 * label. The {0} in customizer.property.error is where the properties file path goes, and the
	 * '\n' sequences split the usage and error texts into separate lines. In commandLineHelp the
	 * option flags keep their English spelling, while only the argument descriptions are in
	 * French.
	 */
	static final Object[][] contents =
	{
		// Console

		{ "dbconsole.console",			"Console" },
		{ "commandLineHelp",			"Syntaxe : DBConsole [options]\n"
										+ "    @<data> lit la valeur <data> de la variable d'env./du fichier <data>\n\n"
										+ "    Options de connexion :\n"
										+ "        -c \"Cha\u00eeneConnexion\"\n"
										+ "        -dataSource NomSourceDonn\u00e9esODBC\n"
										+ "        -host NomMachineServeurBasededonn\u00e9es\n"
										+ "        -port Num\u00e9roPort\n\n"
		},
		{ "Error Message Title", "Erreur" },


		// AboutDialog

        { "splashscreen.copyright", "Copyright \u00a9 2001-2011, iAnywhere Solutions, Inc. Copyright partiel \u00a9 1988-2011, \nSybase, Inc. Tous droits r\u00e9serv\u00e9s." },

		{ "aboutdialog.title", "A propos de la console SQL Anywhere" },
		{ "aboutdialog.version", "Console SQL Anywhere version " },
		{ "aboutdialog.trademark", "Copyright \u00a9 1989-2011, Sybase, Inc. Copyright partiel 2001-2011, iAnywhere Solutions, Inc. "
									+ "Tous droits r\u00e9serv\u00e9s. Tous droits non publi\u00e9s r\u00e9serv\u00e9s. "
									+ "Ce logiciel contient des informations confidentielles et des secrets de fabrication d'iAnywhere Solutions, Inc. Use, duplication or disclosure"
									+ " of the software and documentation by the U.S. Government is subject to"
									+ " restrictions set forth in a license agreement between the Government and iAnywhere Solutions, Inc. or "
									+ "other written agreement specifying the Government's rights to use the "
									+ "software and any applicable FAR provisions, for example, FAR 52.227-19.\n\n"
									+ "Ce produit contient du code soumis au contrat de licence de RSA Security, Inc. Certaines parties"
									+ " soumises au contrat de licence d'IBM sont disponibles sur le site"
									+ " http://oss.software.ibm.com/icu4j/."
		},
		{ "aboutdialog.copyright1", "" },
		{ "aboutdialog.copyright2", "" },
		{ "aboutdialog.address", "Example Software, Inc., 1 Example Way, Springfield, USA" },


		// Gestion de contexte AccessibleContext

		{ "OK Button", "OK" },
		{ "OK description", "Traite les donn\u00e9es saisies et effectue n'importe quelle action par d\u00e9faut, telle que la fermeture d'une bo\u00eete de dialogue" },


		// DBConsoleFrame

		{ "dbconsoleframe.title", "Console SQL Anywhere" },
		{ "dbconsoleframe.connections", "Connexions" },
		{ "dbconsoleframe.messages", "Messages" },
		{ "dbconsoleframe.Properties", "Propri\u00e9t\u00e9s" },

		{ "dbconsoleframe.errorAddendum", "La mise \u00e0 jour automatique des informations s'est interrompue, utilisez la fonction d'actualisation (F5) pour relancer la mise \u00e0 jour automatique." },
		{ "dbconsoleframe.connectionLost", "La connexion \u00e0 la base de donn\u00e9es a \u00e9t\u00e9 perdue." },
		{ "dbconsoleframe.fileMenu", "&Fichier" },
		{ "dbconsoleframe.customizeMenuItem", "&Options..." },
		{ "dbconsoleframe.customizeToolTip", "D\u00e9finir les options" },
		{ "dbconsoleframe.exitMenuItem", "&Quitter" },
		{ "dbconsoleframe.exitToolTip", "Quitter le programme" },
		{ "dbconsoleframe.commandMenu", "Co&mmande" },
		{ "dbconsoleframe.refreshMenuItem", "Actua&liser" },
		{ "dbconsoleframe.refreshToolTip", "Actualiser l'affichage" },
		{ "dbconsoleframe.connectMenuItem", "&Connecter..." },
		{ "dbconsoleframe.connectTip", "Se connecter \u00e0 une base de donn\u00e9es" },
		{ "dbconsoleframe.disconnectMenuItem", "&D\u00e9connecter" },
		{ "dbconsoleframe.disconnectTip", "Se d\u00e9connecter de la base de donn\u00e9es" },
		{ "dbconsoleframe.helpMenu", "&Aide" },
		{ "dbconsoleframe.helpMenuItem", "&Rubriques d'aide" },
		{ "dbconsoleframe.helpToolTip", "Afficher les rubriques d'aide" },
		{ "dbconsoleframe.checkForUpdates", "&Mises \u00e0 jour disponibles" },
		{ "dbconsoleframe.checkForUpdatesToolTip", "V\u00e9rifier la disponibilit\u00e9 des mises \u00e0 jour" },
		{ "dbconsoleframe.aboutMenuItem", "&A propos de la console SQL Anywhere" },
		{ "dbconsoleframe.aboutToolTip", "A propos de la console SQL Anywhere" },


		// cha\u00eenes Configure

		{ "configure.disableNewConnection", "&D\u00e9sactiver les nouvelles connexions" },
		{ "configure.requestLevelLogging", "&Activer la consignation des demandes" },
		{ "configure.rememberLastStatement", "M\u00e9moriser la derni\u00e8re &instruction" },
		{ "configure.shutdownTime", "&Temps d'arr\u00eat du client inactif (en secondes) :" },
		{ "configure.quittingTime", "&Heure de fin" },
		{ "configure.defaultQuittingTime", "aucune" },
		{ "configure.calendarButton", "&Calendrier" },

		// cha\u00eenes Customizer

		{ "customizer.property.error", "Impossible d'\u00e9crire dans le fichier :\n{0}\n\nLes modifications de propri\u00e9t\u00e9s ne seront pas enregistr\u00e9es." },
		{ "customizer.property.error.title", "Erreur lors de l'enregistrement des propri\u00e9t\u00e9s" },


		// Options du journal

		{ "logfileoptions.title", "Options du journal" },
		{ "logfileoptions.logMessages", "Consi&gner les messages dans un fichier" },
		{ "logfileoptions.browse", "Pa&rcourir..." },
		{ "logfileoptions.selectNewLogFile", "S\u00e9lectionner un nouveau journal" },

		{ "errorReporting.title", "Erreur interne" },
		{ "errorReporting.productName", "SQL Anywhere" },
	};
}
