/*
 * Holds static string tables, some flat and some two-dimensional; nothing in this class fills or
 * reads them.
 */
package velvevel.wordgames;

class c_TextManagerWordAcross extends c_UITextWordAcross {
    static String[] m_extraWord;
    static String[][] m_hbBigText;
    static String[] m_notificationMessage;
    static String[] m_notificationTitle;
    static String[][] m_pbBigText;
    static String[][] m_pricePointInfo;

    public c_TextManagerWordAcross() {
    }
}
