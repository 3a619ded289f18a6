/*
 * Supplies Simplified Chinese text for the console's user interface; ResourceBundle.getBundle
 * selects this class by its _zh_CN suffix for locales with language zh and country CN, and lookups
 * use the keys in the contents table.
 */
package com.sybase.console;

import java.util.ListResourceBundle;

/**
 * It lists the same keys in the same order as the Japanese bundle, so a key added to one locale
 * should be added to each, or lookups for that locale drop through to the parent bundle.
 */
public class DBConsoleResourceBundle_zh_CN extends ListResourceBundle {

	/**
	 * Hands the library the static table directly; the library builds its lookup map from it once
	 * per loaded bundle instance.
	 */
	public Object[][] getContents()	{ return contents; }

	/**
	 * Each row pairs a key with its translated value. Multi-line values such as commandLineHelp
	 * are joined with + at compile time and use \n for line breaks. The calendarButton row ends
	 * with a trailing comma inside its braces, which Java permits in array initializers and which
	 * adds no element, so the row still has exactly two entries.
	 */
	static	final Object[][]	contents = 
		{
			{ "dbconsole.console", "控制台" },
			{ "commandLineHelp", "用法: DBConsole [选项]\n" +
				"    @<data> 扩展 <data> 从环境变量 <data> 或文件 <data>\n" +
				"\n" +
				"    连接选项:\n" +
				"        -c \"连接字符串\"\n" +
				"        -dataSource odbc 数据源名称\n" +
				"        -host 数据库服务器机器名称\n" +
				"        -port 端口号\n" +
				"\n" },
			{ "Error Message Title", "错误" },
			{ "splashscreen.copyright", "版权所有 \u00a9 2001-2011, Northwind Software Co. 部分版权所有 \u00a9 1988-2011, Contoso Data Co. 保留所有权利。" },
			{ "aboutdialog.title", "关于 SQL Anywhere 控制台" },
			{ "aboutdialog.version", "SQL Anywhere 控制台版本 " },
			{ "aboutdialog.trademark", "版权所有 \u00a9 1989-2011, Contoso Data Co. 部分版权所有 2001-2011, Northwind Software Co. 保留所有权利。保留所有未公开的权利。本软件包含 Northwind Software Co. 拥有的保密信息和商业秘密。美国政府在使用、复制或公开本软件和文档时受以下协议中所阐述的限制的约束: 美国政府与 Northwind Software Co. 之间的许可协议，或规定美国政府使用本软件的权利的其它书面协议，以及任何适用的 FAR 条款（例如 FAR 52.227-19）。\n\n本产品包含经过 RSA Security, Inc. 授权的代码。有些部分是经过 IBM 授权的，可在 http://oss.software.ibm.com/icu4j/ 中获得。" },
			{ "aboutdialog.copyright1", "" },
			{ "aboutdialog.copyright2", "" },
			{ "aboutdialog.address", "Northwind Software Co., 100 Example Road, Springfield, ZZ 00000" },
			{ "OK Button", "确定" },
			{ "OK description", "处理您的输入并执行缺省操作，例如关闭对话框" },
			{ "dbconsoleframe.title", "SQL Anywhere 控制台" },
			{ "dbconsoleframe.connections", "连接" },
			{ "dbconsoleframe.messages", "消息" },
			{ "dbconsoleframe.Properties", "属性" },
			{ "dbconsoleframe.errorAddendum", "自动更新信息已停止，使用刷新 (F5) 可重新启动自动更新。" },
			{ "dbconsoleframe.connectionLost", "数据库连接已丢失。" },
			{ "dbconsoleframe.fileMenu", "文件(&F)" },
			{ "dbconsoleframe.customizeMenuItem", "选项(&O)..." },
			{ "dbconsoleframe.customizeToolTip", "设置选项" },
			{ "dbconsoleframe.exitMenuItem", "退出(&X)" },
			{ "dbconsoleframe.exitToolTip", "退出程序" },
			{ "dbconsoleframe.commandMenu", "命令(&C)" },
			{ "dbconsoleframe.refreshMenuItem", "刷新(&R)" },
			{ "dbconsoleframe.refreshToolTip", "刷新显示" },
			{ "dbconsoleframe.connectMenuItem", "连接(&C)..." },
			{ "dbconsoleframe.connectTip", "连接到数据库" },
			{ "dbconsoleframe.disconnectMenuItem", "断开连接(&D)" },
			{ "dbconsoleframe.disconnectTip", "断开与数据库的连接" },
			{ "dbconsoleframe.helpMenu", "帮助(&H)" },
			{ "dbconsoleframe.helpMenuItem", "帮助主题(&T)" },
			{ "dbconsoleframe.helpToolTip", "查看帮助主题" },
			{ "dbconsoleframe.checkForUpdates", "检查更新(&C)" },
			{ "dbconsoleframe.checkForUpdatesToolTip", "检查软件更新" },
			{ "dbconsoleframe.aboutMenuItem", "关于 SQL Anywhere 控制台(&A)" },
			{ "dbconsoleframe.aboutToolTip", "关于 SQL Anywhere 控制台" },
			{ "configure.disableNewConnection", "禁用新连接(&D)" },
			{ "configure.requestLevelLogging", "启用请求记录(&R)" },
			{ "configure.rememberLastStatement", "记住最后一条语句(&L)" },
			{ "configure.shutdownTime", "客户关机前空闲时间（秒）(&I):" },
			{ "configure.quittingTime", "退出时间(&Q)" },
			{ "configure.defaultQuittingTime", "无" },
			{ "configure.calendarButton", "日历(&C)", },
			{ "customizer.property.error", "无法写入到文件:\n{0}\n\n将不保存属性更改。" },
			{ "customizer.property.error.title", "保存属性时出错" },
			{ "logfileoptions.title", "日志文件选项" },
			{ "logfileoptions.logMessages", "将消息记录到文件(&O)" },
			{ "logfileoptions.browse", "浏览(&B)..." },
			{ "logfileoptions.selectNewLogFile", "选择新日志文件" },
			{ "errorReporting.title", "内部错误" },
			{ "errorReporting.productName", "SQL Anywhere" }
		};
}
