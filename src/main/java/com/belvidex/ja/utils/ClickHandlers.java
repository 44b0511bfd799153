/*
 * Callback that a list row uses to open the detail screen for its book.
 */
package com.belvidex.ja.utils;

import com.belvidex.ja.models.BookModel;

public interface ClickHandlers {
    void startActivityDetail(BookModel model);
}
