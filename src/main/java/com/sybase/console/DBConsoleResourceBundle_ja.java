/*
 * Supplies Japanese-language text for the console's user interface through the standard resource
 * bundle mechanism. ResourceBundle.getBundle picks this class by its _ja suffix when the requested
 * locale's language is Japanese, then calls getContents to build its key-to-value table. Callers
 * look strings up by the keys in the contents table, so each key here must match the key spelled
 * in the base bundle and in the other locale bundles.
 */
package com.sybase.console;

import java.util.ListResourceBundle;

/**
 * Being a ListResourceBundle, the class only has to supply pairs; lookup, caching and fallback to
 * a parent bundle for keys missing here all come from the library.
 */
public class DBConsoleResourceBundle_ja extends ListResourceBundle	{

	/**
	 * Returns the shared static array itself, not a copy; the library reads it when first asked
	 * for a key and keeps its own map, so later changes to the array do not show up in lookups.
	 */
	public	Object[][]	getContents()			{ return contents; }
	
	/**
	 * Each row is a two-element pair of key then value, and a null key or value makes the library
	 * throw when it loads the table. If a key appears twice, the later row replaces the earlier
	 * one in the loaded map. Menu labels carry an (&letter) marker whose letter matches the one in
	 * the Chinese bundle, and customizer.property.error keeps a {0} placeholder for an inserted
	 * value.
	 */
	static	final Object[][]	contents	= 
	{
		{ "dbconsole.console", "コンソール" },
		{ "commandLineHelp", "使用法 : DBConsole [オプション]\n" +
			"    @<data> は <data> を環境変数 <data> またはファイル <data> から拡張します。\n" +
			"\n" +
			"    接続オプション :\n" +
			"        -c \"接続文字列\"\n" +
			"        -dataSource ODBC データソース名\n" +
			"        -host データベースサーバーのマシン名\n" +
			"        -port ポート番号\n" +
			"\n" },
		{ "Error Message Title", "エラー" },
		{ "splashscreen.copyright", "Copyright \u00a9 2001-2011, Northwind Software Co. Portions copyright \u00a9 1988-2011, \nContoso Data Co. All rights reserved." },
		{ "aboutdialog.title", "SQL Anywhere コンソールのバージョン情報" },
		{ "aboutdialog.version", "SQL Anywhere コンソールバージョン " },
		{ "aboutdialog.trademark","Copyright \u00a9 1989-2011, Contoso Data Co. Portions Copyrighted 2001-2011, Northwind Software Co. All rights reserved. All unpublished rights reserved. This software contains confidential and trade secret information of Northwind Software Co. Use, duplication, or disclosure of the software and documentation by the U.S. Government is subject to restrictions set forth in a license agreement between the Government and Northwind Software Co. or other written agreement specifying the Government's rights to use the software and any applicable FAR provisions, for example, FAR 52.227-19.\n\nThis product includes code licensed from RSA Security, Inc.  Some portions licensed from IBM are available at http://oss.software.ibm.com/icu4j/." },
		{ "aboutdialog.copyright1", "" },
		{ "aboutdialog.copyright2", "" },
		{ "aboutdialog.address", "Northwind Software Co., 100 Example Road, Springfield, ZZ 00000" },
		{ "OK Button", "OK" },
		{ "OK description", "入力内容を処理し、ダイアログを閉じるなどデフォルトのアクションを行う" },
		{ "dbconsoleframe.title", "SQL Anywhere コンソール" },
		{ "dbconsoleframe.connections", "接続" },
		{ "dbconsoleframe.messages", "メッセージ" },
		{ "dbconsoleframe.Properties", "プロパティ" },
		{ "dbconsoleframe.errorAddendum", "情報の自動更新が停止しました。自動更新を再開するには再表示 (F5) を使用してください。" },
		{ "dbconsoleframe.connectionLost", "データベースは切断されました。" },
		{ "dbconsoleframe.fileMenu", "ファイル(&F)" },
		{ "dbconsoleframe.customizeMenuItem", "オプション(&O)..." },
		{ "dbconsoleframe.customizeToolTip", "オプションの設定" },
		{ "dbconsoleframe.exitMenuItem", "終了(&X)" },
		{ "dbconsoleframe.exitToolTip", "プログラムの終了" },
		{ "dbconsoleframe.commandMenu", "コマンド(&C)" },
		{ "dbconsoleframe.refreshMenuItem", "再表示(&R)" },
		{ "dbconsoleframe.refreshToolTip", "表示内容の再表示" },
		{ "dbconsoleframe.connectMenuItem", "接続(&C)..." },
		{ "dbconsoleframe.connectTip", "データベースに接続" },
		{ "dbconsoleframe.disconnectMenuItem", "切断(&D)" },
		{ "dbconsoleframe.disconnectTip", "データベースから切断" },
		{ "dbconsoleframe.helpMenu", "ヘルプ(&H)" },
		{ "dbconsoleframe.helpMenuItem", "ヘルプトピック(&T)" },
		{ "dbconsoleframe.helpToolTip", "ヘルプトピックの表示" },
		{ "dbconsoleframe.checkForUpdates", "更新のチェック(&C)" },
		{ "dbconsoleframe.checkForUpdatesToolTip", "ソフトウェアの更新をチェック" },
		{ "dbconsoleframe.aboutMenuItem", "SQL Anywhere コンソールのバージョン情報(&A)" },
		{ "dbconsoleframe.aboutToolTip", "SQL Anywhere コンソールのバージョン情報" },
		{ "configure.disableNewConnection", "新しい接続を禁止(&D)" },
		{ "configure.requestLevelLogging", "要求のロギングを可能にする(&R)" },
		{ "configure.rememberLastStatement", "最後の文を記憶(&L)" },
		{ "configure.shutdownTime", "アイドルクライアントのシャットダウン時間 (秒)(&I) :" },
		{ "configure.quittingTime", "終了時間(&Q)" },
		{ "configure.defaultQuittingTime", "なし" },
		{ "configure.calendarButton", "カレンダー(&C)" },
		{ "customizer.property.error", "ファイルに書き込めません : \n{0}\n\nプロパティの変更は保存されません。" },
		{ "customizer.property.error.title", "プロパティの保存エラー" },
		{ "logfileoptions.title", "ログファイルのオプション" },
		{ "logfileoptions.logMessages", "メッセージをファイルへログ(&O)" },
		{ "logfileoptions.browse", "参照(&B)..." },
		{ "logfileoptions.selectNewLogFile", "新しいログファイルの選択" },
		{ "errorReporting.title", "内部エラー" },
		{ "errorReporting.productName", "SQL Anywhere" }
	};

}
