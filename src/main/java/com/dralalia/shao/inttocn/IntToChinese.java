/*
 * Converts a decimal number string into Chinese financial numerals. The integer part, at most nine
 * digits, first becomes one numeral per digit. Unit characters are then inserted between the
 * numerals, and a series of replacement loops collapses zeros before units, merges them into 万 and
 * 亿, and strips trailing zeros. Up to four fractional digits are appended digit by digit after 点.
 */
package com.dralalia.shao.inttocn;

import anywheresoftware.b4a.BA;

@BA.ShortName("CnUpperCaser")
@BA.Version(1.0f)
public class IntToChinese {
	private final String[] pattern = new String[] { "零", "壹", "贰", "叁", "肆",
			"伍", "陆", "柒", "捌", "玖" };

	private final String[] cPattern = new String[] { "", "拾", "佰", "仟", "万",
			"拾", "佰", "仟", "亿" };

	private final String ZEOR = "零";

	public IntToChinese() {
	}

	public String format(String moneyString) {
		int end = 4;

		int dotPoint = moneyString.indexOf(".");
		String moneyStr;

		if (dotPoint != -1) {
			moneyStr = moneyString.substring(0, moneyString.indexOf("."));
		} else {
			moneyStr = moneyString;
		}

		if (moneyStr.length() > 9) {
			return "数字超过999999999";
		}
		StringBuffer ms = new StringBuffer();

		for (int i = 0; i < moneyStr.length(); i++) {
			// Subtracting 48 maps ASCII '0' to '9' onto indices 0 to 9, so the integer part must
			// contain only digits.
			ms.append(pattern[moneyStr.charAt(i) - 48]);
		}

		// 拾佰仟位用cPattern中的数字替换
		for (int i = moneyStr.length() - 1, cpCursor = 1; i > 0; i--, cpCursor++) {
			// Walking from the right, cpCursor numbers each gap between digits: for "1005" the
			// inserts give 壹仟零佰零拾伍, which the loops below reduce to 壹仟零伍.
			ms.insert(i, cPattern[cpCursor]);
			if (cpCursor == 8) {
				cpCursor = 1;
			}
		}


		// 合并相同的零
		while (ms.indexOf(ZEOR + cPattern[1]) != -1) {
			ms.replace(ms.indexOf(ZEOR + cPattern[1]), (ms.indexOf(ZEOR
					+ cPattern[1])) + 2, ZEOR);
		}

		while (ms.indexOf(ZEOR + cPattern[2]) != -1) {
			ms.replace(ms.indexOf(ZEOR + cPattern[2]), (ms.indexOf(ZEOR
					+ cPattern[2])) + 2, ZEOR);
		}

		while (ms.indexOf(ZEOR + cPattern[3]) != -1) {
			ms.replace(ms.indexOf(ZEOR + cPattern[3]), (ms.indexOf(ZEOR
					+ cPattern[3])) + 2, ZEOR);
		}

		// 万合并
		while (ms.indexOf(ZEOR + cPattern[4]) != -1) {
			// Zeros just before 万 are folded into it: for "10000" the string reaches 壹万零 after the
			// zero-collapsing loops, and the trailing-zero step then leaves 壹万.
			ms.replace(ms.indexOf(ZEOR + cPattern[4]), (ms.indexOf(ZEOR
					+ cPattern[4])) + 2, cPattern[4]);
		}

		// 亿合并
		while (ms.indexOf(ZEOR + cPattern[8]) != -1) {
			ms.replace(ms.indexOf(ZEOR + cPattern[8]), (ms.indexOf(ZEOR
					+ cPattern[8])) + 2, cPattern[8]);
		}


		while (ms.indexOf(ZEOR + ZEOR) != -1) {
			ms.replace(ms.indexOf(ZEOR + ZEOR), (ms.indexOf(ZEOR + ZEOR)) + 2,
					ZEOR);
		}

		// 亿万 ，相邻的合并成 亿
		while (ms.indexOf(cPattern[8] + cPattern[4]) != -1) {
			// For "100000000" the earlier steps leave 壹亿万零, which becomes 壹亿零 here and 壹亿 after
			// the trailing-zero step.
			ms.replace(ms.indexOf(cPattern[8] + cPattern[4]),
					(ms.indexOf(cPattern[8] + cPattern[4])) + 2, cPattern[8]);
		}

		// 去掉末尾的零
		while (ms.length() > 0 && ms.lastIndexOf(ZEOR) == ms.length() - 1) {
			// Removes every trailing 零, so "0" yields an empty integer part and "0.5" gives 点伍.
			ms.delete(ms.lastIndexOf(ZEOR), ms.lastIndexOf(ZEOR) + 1);
		}

		StringBuffer fraction = null;
		dotPoint = moneyString.indexOf(".");

		if (dotPoint != -1) {
			String fs = moneyString.substring(dotPoint + 1, moneyString.length());
			// 小数部分在前两位就出现 0000 时不输出小数，否则最多取四位
			if (fs.indexOf("0000") == -1 || fs.indexOf("0000") >= 2) {
				if (fs.length() <= 4) {
					end = fs.length();
				}
				fraction = new StringBuffer(fs.substring(0, end));

				for (int i = 0; i < fraction.length(); i++) {
					// Each numeral is a single char, so replacing in place keeps index i aligned
					// with the next digit.
					fraction.replace(i, i + 1,
							pattern[fraction.charAt(i) - 48]);
				}
				fraction.insert(0, "点");
			}
		}
		if (fraction != null) {
			ms.append(fraction);
		}
		return ms.toString();
	}
}
