/*
 * Keeps the game's saved state as one JSON object in static fields, and rebuilds the puzzle map
 * for the current UI language from a bundled text file. The state is loaded from and written back
 * to shared preferences as Base64 of XOR-encoded text. Global keys on m_data hold coins "c",
 * hidden words "h", the rated flag "r", the language "l" and the next bonus time "b". Each
 * language has its own pack under "lp_<id>" holding level unlocks "l_<n>" and per-puzzle progress
 * "p_<id>". m_loadData must run first so m_data exists, and the level and progress methods need
 * m_langPack, which only loadData or setLanguage set once a language id is known. Changes stay in
 * memory until m_saveData commits them.
 */
package velvevel.wordgames;

class c_DataWordAcross {
    static c_JSONObjectWordAcross m_data;
    static int m_START_COINS;
    static c_StringMap6WordAcross m_puzzles;
    static c_JSONObjectWordAcross m_langPack;
    static int m_PERIODIC_BONUS_FREQ;
    static int m_PERIODIC_BONUS;
    /**
     * Indexed by language id; a zero entry marks a language that setLanguage and reloadPuzzles
     * refuse.
     */
    static int[] m_langActive;
    static int[] m_levelBonus;
    static int[] m_letterCost;
    /**
     * Indexed by language id and filled by reloadPuzzles as the puzzle count divided by ten,
     * dropping the remainder, so 25 puzzles give 2 levels.
     */
    static int[] m_LEVEL_COUNT;

    /**
     * Returns the pack stored under "lp_" plus the id, e.g. "lp_3"; when it is absent, a new empty
     * object is first added to m_data so that later writes to it become part of the saved data.
     */
    public static c_JSONObjectWordAcross m_getLangPack(int t_lang) {
        String t_key = "lp_" + String.valueOf(t_lang);
        if (m_data.m_values.p_Contains(t_key)) {
            return bb_std_langWordAcross.as(c_JSONObjectWordAcross.class, m_data.p_GetItem(t_key));
        }
        c_JSONObjectWordAcross t_langpack = new c_JSONObjectWordAcross().m_JSONObject_new();
        m_data.p_AddItem(t_key, t_langpack);
        return t_langpack;
    }

    public static c_JSONObjectWordAcross m_getLangPack2() {
        return m_getLangPack(bb_directorWordAcross.g_uiLanguageId);
    }

    public static void m_loadData() {
        // Reverses the encoding in m_saveData; a missing "data" preference defaults to an empty
        // string.
        String t_data = bb_std_langWordAcross.fromChars(c_XORCipherWordAcross.m_decode(c_Base64WordAcross.m_decode(bb_directorWordAcross.g_sharedPreferences.p_GetItem2("data", ""))));
        // An empty result, as on a first run, becomes an empty JSON object, so every getter then
        // falls back to its default.
        if (t_data.length() == 0) {
            t_data = "{}";
        }
        m_data = bb_std_langWordAcross.as(c_JSONObjectWordAcross.class, c_JSONDataWordAcross.m_ReadJSON(t_data));
        // A missing "l" gives -1, meaning no language has been chosen; m_langPack is then left
        // unset.
        bb_directorWordAcross.g_uiLanguageId = m_data.p_GetItem3("l", -1);
        if (bb_directorWordAcross.g_uiLanguageId >= 0) {
            m_langPack = m_getLangPack2();
        }
    }

    /**
     * Returns null when the puzzle has no progress entry yet; the writers below create a fresh
     * object in that case.
     */
    public static c_JSONObjectWordAcross m_getPuzzleProgress(String t_puzzleId) {
        String t_key = "p_" + t_puzzleId;
        if (m_langPack.m_values.p_Contains(t_key)) {
            return bb_std_langWordAcross.as(c_JSONObjectWordAcross.class, m_langPack.p_GetItem(t_key));
        }
        return null;
    }

    public static void m_reloadPuzzles() {
        // An out-of-range or inactive language prints an error and leaves m_puzzles and
        // m_LEVEL_COUNT as they were.
        if (bb_directorWordAcross.g_uiLanguageId < 0 || bb_directorWordAcross.g_uiLanguageId >= bb_std_langWordAcross.length(m_langActive) || m_langActive[bb_directorWordAcross.g_uiLanguageId] == 0) {
            bb_std_langWordAcross.print("ERROR: no data for language id " + String.valueOf(bb_directorWordAcross.g_uiLanguageId));
            return;
        }
        m_puzzles.p_Clear();
        int t_puzzleId = 1;
        // The file name comes from the language code, and the text is Base64-decoded, XOR-decoded
        // with a fixed key and read as UTF-8 before being split into lines.
        String[] t_lines = bb_std_langWordAcross.split(bb_std_langWordAcross.fromChars(c_UTF8WordAcross.m_decode(c_XORCipherWordAcross.m_decode2(c_Base64WordAcross.m_decode(bb_appWordAcross.g_LoadString("puzzles/" + bb_directorWordAcross.g_uiLanguageCode(true) + ".txt")), "com.sgg.sweets4"))), "\n");
        for (int t_i = 0; t_i < bb_std_langWordAcross.length(t_lines); t_i++) {
            String t_l = t_lines[t_i].trim();
            // Blank lines are skipped without using an id, so ids run 1, 2, 3 over the non-empty
            // lines only.
            if (t_l.length() != 0) {
                // a line holds either "code" or "prefix:code"
                String[] t_data = bb_std_langWordAcross.split(t_l, ":");
                String t_code = t_data[0];
                // With more than one colon, split yields more than two parts and the first part is
                // kept as the code.
                if (bb_std_langWordAcross.length(t_data) == 2) {
                    t_code = t_data[1];
                }
                m_puzzles.p_Set9(String.valueOf(t_puzzleId), new c_PuzzleDataWordAcross().m_PuzzleData_new(String.valueOf(t_puzzleId), t_code));
                t_puzzleId++;
            }
        }
        m_LEVEL_COUNT[bb_directorWordAcross.g_uiLanguageId] = m_puzzles.p_Count() / 10;
    }

    /**
     * Level 0 is always reported as 1 (open) whatever the pack holds; other levels read "l_<n>"
     * and default to 0.
     */
    public static int m_getLevelStatus(int t_level, c_JSONObjectWordAcross t_langPack) {
        if (t_level == 0) {
            return 1;
        }
        return t_langPack.p_GetItem3("l_" + String.valueOf(t_level), 0);
    }

    public static int m_getLevelStatus2(int t_level) {
        return m_getLevelStatus(t_level, m_langPack);
    }

    /**
     * Returns null when no "b" is stored; otherwise it parses the ISO string written by
     * m_setNextBonusAlarm.
     */
    public static c_DateWordAcross m_getBonusAlarm() {
        String t_lastBonusDate = m_data.p_GetItem2("b", "");
        if (t_lastBonusDate.length() > 0) {
            return new c_DateWordAcross().m_Date_new3(t_lastBonusDate);
        }
        return null;
    }

    /**
     * Cancels notification ids 0 to 4 first so no earlier reminders remain. When bonus, frequency
     * and language are all set, it stores now plus FREQ hours in "b" and schedules five
     * notifications with delays FREQ, 2×FREQ up to 5×FREQ (FREQ 6 gives 6, 12, 18, 24, 30),
     * returning true. Otherwise it removes "b" and returns false. Nothing is saved here.
     */
    public static boolean m_setNextBonusAlarm() {
        for (int t_i = 0; t_i < 5; t_i++) {
            bb_WordAcross.g_localNotifications.cancelNotification(t_i);
        }
        if (m_PERIODIC_BONUS_FREQ > 0 && m_PERIODIC_BONUS > 0 && bb_directorWordAcross.g_uiLanguageId >= 0) {
            c_DateWordAcross t_nextBonusDate = new c_DateWordAcross().m_Date_new2(bb_appWordAcross.g_GetDate2());
            t_nextBonusDate.p_shiftBy(0, m_PERIODIC_BONUS_FREQ, 0, 0);
            m_data.p_AddPrim4("b", t_nextBonusDate.p_toISOString());
            // schedule five reminders, one per bonus period
            for (int t_i2 = 0; t_i2 < 5; t_i2++) {
                bb_WordAcross.g_localNotifications.setNotification(t_i2, 0, m_PERIODIC_BONUS_FREQ * (t_i2 + 1), 0, 0, c_TextManagerWordAcross.m_notificationTitle[bb_directorWordAcross.g_uiLanguageId], c_TextManagerWordAcross.m_notificationMessage[bb_directorWordAcross.g_uiLanguageId], true);
            }
            return true;
        }
        if (m_data.m_values.p_Contains("b")) {
            m_data.p_RemoveItem("b");
        }
        return false;
    }

    /**
     * Applies the reverse of m_loadData's decoding steps, and commit writes the preferences out.
     */
    public static void m_saveData() {
        bb_directorWordAcross.g_sharedPreferences.p_AddPrim4("data", c_Base64WordAcross.m_encode(c_XORCipherWordAcross.m_encode2(bb_std_langWordAcross.toChars(m_data.p_ToJSONString()))));
        bb_directorWordAcross.g_sharedPreferences.p_commit();
    }

    /**
     * Acts only when no alarm is stored yet, and saves only when an alarm was actually set.
     */
    public static void m_setFirstBonusAlarm() {
        if (m_getBonusAlarm() == null && m_setNextBonusAlarm()) {
            m_saveData();
        }
    }

    /**
     * An invalid or inactive language is ignored without any message.
     */
    public static void m_setLanguage(int t_language) {
        if (t_language < 0 || t_language >= bb_std_langWordAcross.length(m_langActive) || m_langActive[t_language] == 0) {
            return;
        }
        bb_directorWordAcross.g_uiLanguageId = t_language;
        // The choice is held in memory; it reaches storage only if m_setFirstBonusAlarm saves or a
        // later m_saveData runs.
        m_data.p_AddPrim2("l", t_language);
        m_langPack = m_getLangPack2();
        m_setFirstBonusAlarm();
    }

    /**
     * A save with no "c" key reports the starting amount.
     */
    public static int m_getCoinCount() {
        return m_data.p_GetItem3("c", m_START_COINS);
    }

    /**
     * A negative amount spends coins; no floor is applied, so the count can go below zero.
     */
    public static void m_addCoins(int t_coins) {
        m_data.p_AddPrim2("c", m_getCoinCount() + t_coins);
    }

    /**
     * The cost table is clamped to its last entry: with three entries, levels 2 and above
     * all use index 2.
     */
    public static int m_getLetterCost(int t_level) {
        return m_letterCost[bb_mathWordAcross.g_Min(t_level, bb_std_langWordAcross.length(m_letterCost) - 1)];
    }

    /**
     * Ten puzzles per level with 1-based ids: level 2, slot 3 gives "24", and level 0, slot 0
     * gives "1".
     */
    public static String m_getPuzzleId(int t_level, int t_d) {
        return String.valueOf((t_level * 10) + t_d + 1);
    }

    /**
     * Requires m_reloadPuzzles to have loaded this level's ten ids. With resetSolved, all ten are
     * returned and each one's solved flag is cleared after it is added; otherwise only the
     * unsolved ones are returned.
     */
    public static c_ArrayList13WordAcross m_getAllPuzzlesForLevel(int t_level, boolean t_resetSolved) {
        c_ArrayList13WordAcross t_puzzles = new c_ArrayList13WordAcross().m_ArrayList_new();
        for (int t_i = 0; t_i < 10; t_i++) {
            c_PuzzleDataWordAcross t_p = m_puzzles.p_Get(m_getPuzzleId(t_level, t_i));
            if (!t_p.p_isSolved() || t_resetSolved) {
                t_puzzles.p_Add12(t_p);
            }
            if (t_resetSolved) {
                t_p.p_clearSolvedStatus();
            }
        }
        return t_puzzles;
    }

    /**
     * A locked level counts as 0 without reading progress; otherwise it counts the puzzles whose
     * progress has "s" equal to 1.
     */
    public static int m_getDoneCount(int t_level) {
        if (m_getLevelStatus2(t_level) == 0) {
            return 0;
        }
        int t_doneCount = 0;
        for (int t_d = 0; t_d < 10; t_d++) {
            c_JSONObjectWordAcross t_progress = m_getPuzzleProgress(m_getPuzzleId(t_level, t_d));
            if (t_progress != null && t_progress.p_GetItem3("s", 0) == 1) {
                t_doneCount++;
            }
        }
        return t_doneCount;
    }

    public static int m_getHiddenWordCount() {
        return m_data.p_GetItem3("h", 0);
    }

    /**
     * Returns false when the level is already open, which is always the case for level 0.
     */
    public static boolean m_unlockLevel(int t_level) {
        if (m_getLevelStatus2(t_level) == 1) {
            return false;
        }
        m_langPack.p_AddPrim2("l_" + String.valueOf(t_level), 1);
        return true;
    }

    /**
     * Marks the puzzle solved and drops the per-word "s<i>" and "o<i>" keys for indices below
     * wordCount. Storing the object back is needed when it was newly created.
     */
    public static void m_markPuzzleAsSolved(String t_puzzleId, int t_wordCount) {
        c_JSONObjectWordAcross t_puzzleProgress = m_getPuzzleProgress(t_puzzleId);
        if (t_puzzleProgress == null) {
            t_puzzleProgress = new c_JSONObjectWordAcross().m_JSONObject_new();
        }
        t_puzzleProgress.p_AddPrim2("s", 1);
        for (int t_i = 0; t_i < t_wordCount; t_i++) {
            t_puzzleProgress.p_RemoveItem("s" + String.valueOf(t_i));
            t_puzzleProgress.p_RemoveItem("o" + String.valueOf(t_i));
        }
        m_langPack.p_AddItem("p_" + t_puzzleId, t_puzzleProgress);
    }

    /**
     * A found word records "s<x>" and clears "o<x>". Otherwise it stores the indices i where
     * otherSolutions[i] is 1, so {0,1,0,1} gives [1,3], while an empty array removes "o<x>" and an
     * all-zero array stores an empty JSON array.
     */
    public static void m_updateWordStatus(String t_puzzleId, String t_x, int t_found, int[] t_otherSolutions) {
        c_JSONObjectWordAcross t_puzzleProgress = m_getPuzzleProgress(t_puzzleId);
        if (t_puzzleProgress == null) {
            t_puzzleProgress = new c_JSONObjectWordAcross().m_JSONObject_new();
        }
        if (t_found == 1) {
            t_puzzleProgress.p_AddPrim2("s" + t_x, t_found);
        }
        if (t_found == 1 || bb_std_langWordAcross.length(t_otherSolutions) == 0) {
            t_puzzleProgress.p_RemoveItem("o" + t_x);
        } else {
            c_JSONArrayWordAcross t_otherIndexes = new c_JSONArrayWordAcross().m_JSONArray_new();
            for (int t_i = 0; t_i < bb_std_langWordAcross.length(t_otherSolutions); t_i++) {
                if (t_otherSolutions[t_i] == 1) {
                    t_otherIndexes.p_AddPrim6(t_i);
                }
            }
            t_puzzleProgress.p_AddItem("o" + t_x, t_otherIndexes);
        }
        m_langPack.p_AddItem("p_" + t_puzzleId, t_puzzleProgress);
    }

    public static void m_setHiddenWordCount(int t_count) {
        m_data.p_AddPrim2("h", t_count);
    }

    /**
     * Each full five hidden words becomes five coins: a count of 12 leaves 2 and adds 10 coins.
     */
    public static void m_applyHiddenWordBonus() {
        while (m_getHiddenWordCount() >= 5) {
            m_setHiddenWordCount(m_getHiddenWordCount() - 5);
            m_addCoins(5);
        }
    }

    /**
     * Defaults to false when "r" has never been stored.
     */
    public static boolean m_hasRated() {
        return m_data.p_GetItem5("r", false);
    }

    public static void m_setRated(boolean t_rated) {
        m_data.p_AddPrim("r", t_rated);
    }
}
