/*
 * Checks only the language code of the default locale, at call time, so zh_TW also counts as
 * Chinese.
 */
package ixvitor.app.control;

import java.util.Locale;

/**
 * 根据系统语言设置 PublicConstants.language：中文为 false，其它为 true
 */
public class Language {

	public void currentLanguage() {
		if (Locale.getDefault().getLanguage().equals("zh")) {
			PublicConstants.language = false;
		} else {
			PublicConstants.language = true;
		}
	}
}
