/*
 * Sets up the program's global state and starts the game. bbInit gives static fields across many
 * classes their start values: engine handles are nulled, empty collections and shared helpers are
 * created, and it fills per-language text tables, colors, sound ids and coin constants. bbMain
 * then lowers the frame rate, builds the game activity, loads data and creates the Firebase
 * client. bbInit nulls g_activity, c_DataWordAcross.m_data and the Firebase client and sets the
 * frame rate to 60, so it has to run before bbMain; running it afterwards would discard what
 * bbMain built. The ten-entry text tables are all indexed by the same language id as
 * g_langCodesLong.
 */
package velvevel.wordgames;

/**
 * Holds only static fields and two static routines, so there is one copy of this state for the
 * whole program.
 */
class bb_WordAcross {
    static String g_MUSIC_FILE;
    static LocalNotificationManagerWordAcross g_localNotifications;
    /**
     * bbInit starts this at 0 and g_ratingInvitationShown at false, and sets g_isPayingUser to
     * false in the same pass.
     */
    static int g_ratingInvitationMode;
    static boolean g_ratingInvitationShown;
    static boolean g_isPayingUser;
    /**
     * Sound ids from bbInit: hint 6, correct word 9, UI buttons 0, keyboard tile 7 and in-app 6,
     * so the hint and in-app sounds share one id.
     */
    static int g_SOUND_FOR_HINT;
    static int g_SOUND_FOR_CORRECT_WORD;
    static int g_SOUND_FOR_UI_BUTTONS;
    static int g_SOUND_FOR_KEYBOARD_TILE;
    static int g_SOUND_FOR_INAPP;
    /**
     * bbInit leaves this null, as it does the small and bold fonts in bb_uigraphicsWordAcross;
     * none holds a font until it is assigned.
     */
    static c_BitmapWordAcrossFont g_thinFont;
    /**
     * Nine entries, matching g_marketUriBase entry for entry, so one store index selects both a
     * package id and a URI prefix; only indices 1 to 3 carry the package name.
     */
    static String[] g_packageId;
    static String[] g_marketUriBase;

    /**
     * Finishes startup once bbInit has run and always returns 0. The frame rate drops from the 60
     * set by bbInit to 30, then the activity, stored data and Firebase client are set up in that
     * order.
     */
    public static int bbMain() {
        bb_directorWordAcross.g_NORMAL_FPS = 30;
        bb_directorWordAcross.g_activity = new c_GameWordAcrossActivity().m_GameActivity_new();
        c_DataWordAcross.m_loadData();
        bb_firebaseWordAcross.g_firebaseClient = new c_FirebaseClientWordAcross().m_FirebaseClient_new();
        return 0;
    }

    /**
     * Assigns start values in a fixed sequence and always returns 0. Several fields copy an
     * earlier one by reference, for example the dialog header text color from the dialog button
     * color and the dark background from grey 32. Moving such a line above its source would copy
     * whatever the source held before, null on a first run, instead of the array.
     */
    public static int bbInit() {
        bb_directorWordAcross.g_NORMAL_FPS = 60;
        bb_appWordAcross.g__app = null;
        bb_appWordAcross.g__delegate = null;
        bb_appWordAcross.g__game = BBWordAcrossGame.Game();
        bb_directorWordAcross.g_activity = null;
        // One shared token object of type m_UNKNOWN with a null value, kept in a static field
        // rather than made per use.
        c_JSONTokenWordAcross.m_reusableToken = new c_JSONTokenWordAcross().m_JSONToken_new(c_JSONTokenWordAcross.m_UNKNOWN, null);
        bb_directorWordAcross.g_sharedPreferences = c_SharedPreferencesWordAcross.m_init();
        // The reverse table starts as the shared empty int array. The alphabet on the next line
        // lists the 64 standard Base64 symbols in value order, with A as 0 and / as 63.
        c_Base64WordAcross.m_toInt = bb_std_langWordAcross.emptyIntArray;
        c_Base64WordAcross.m_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        // Key string read by c_XORCipherWordAcross; it is set here, before bbMain loads any data.
        c_XORCipherWordAcross.m_keyq = "30820268308201d102044a9c4610300d06092a864886f70d0101040500307a31007130950616c6f20416c746f31183016060355040a130f46616365626f6f6b20403131446616365626f6f6b20436f72706f726174696f6e3020170d3039303833355040613025553310b30090603550408130243413112301006035504071309506653111300f060355040b130846616365626f6f6b311d301b060355040313144660101050003818d0030818902818100c207d51df8eb8c97d93ba0c8c1002c928fae0c434f500e6c131f4a2834f987fc46406115de2018ebbb0d5a3c261bd97581ccf5da1a2d54aa103b8a13c0dbc10203010001300d06092a864886f70d0101040504007529c446a70175c5a900d5141812866db46be6559e2141616483998211f4a6571b6469b232d8e768a7f7ca04f7abe4a775615916c07940656b58717457b42bd";
        c_DataWordAcross.m_data = null;
        // -1 lies outside the 0 to 9 range of the language tables, so no UI language is selected
        // at this point.
        bb_directorWordAcross.g_uiLanguageId = -1;
        c_DataWordAcross.m_langPack = null;
        bb_firebaseWordAcross.g_firebaseClient = null;
        // JSON output flags: human-readable mode off with a tab count of 0, and both Unicode and
        // forward-slash escaping on.
        c_JSONDataWordAcross.m_humanReadable = false;
        c_JSONDataWordAcross.m_tabCount = 0;
        c_JSONDataWordAcross.m_escapeUnicode = true;
        c_JSONDataWordAcross.m_escapeForwardSlash = true;
        // A fresh, empty source stack; the current async event is cleared further down.
        bb_asynceventWordAcross.g__sources = new c_StackWordAcross().m_Stack_new();
        bb_graphicsWordAcross.g_device = null;
        bb_graphicsWordAcross.g_context = new c_GraphicsWordAcrossContext().m_GraphicsContext_new();
        c_ImageWordAcross.m_DefaultFlags = 0;
        bb_audioWordAcross.g_device = null;
        bb_inputWordAcross.g_device = null;
        bb_appWordAcross.g__devWidth = 0;
        bb_appWordAcross.g__devHeight = 0;
        // An empty array rather than null, so a loop over display modes sees zero entries until
        // the device reports some.
        bb_appWordAcross.g__displayModes = new c_DisplayModeWordAcross[0];
        bb_appWordAcross.g__desktopMode = null;
        bb_graphicsWordAcross.g_renderDevice = null;
        bb_appWordAcross.g__updateRate = 0;
        bb_directorWordAcross.g_soundManager = null;
        bb_directorWordAcross.g_scrollThreshold = 0.0f;
        bb_directorWordAcross.g_activeScene = null;
        // Paused frame rate of 4, against the normal rate of 60 here and 30 after bbMain.
        bb_directorWordAcross.g_PAUSED_FPS = 4;
        bb_directorWordAcross.g_invalidated = false;
        // The scene stack starts as an empty list with no active scene, and nothing is marked
        // invalidated.
        bb_directorWordAcross.g_sceneStack = new c_ArrayListWordAcross().m_ArrayList_new();
        bb_asynceventWordAcross.g__current = null;
        c_StackWordAcross.m_NIL = null;
        bb_directorWordAcross.g_onlyDrawInvalidated = false;
        bb_WordAcross.g_ratingInvitationMode = 0;
        // A fixed seed of 1234, so the random sequence is the same on every launch until something
        // reseeds it.
        bb_randomWordAcross.g_Seed = 1234;
        bb_WordAcross.g_MUSIC_FILE = "";
        bb_WordAcross.g_isPayingUser = false;
        bb_collectionsWordAcross.g_DEFAULT_COMPARATOR = new c_DefaultWordAcrossComparator().m_DefaultComparator_new();
        bb_directorWordAcross.g_imagePool = new c_ImagePool().m_ImagePool_new();
        c_SnowLayerWordAcross.m_sharedInstance = null;
        // Flags in the order of g_langCodesLong: en, fr, ru, es and de are 1, and pt, it, zh, ja
        // and ko are 0. m_LEVEL_COUNT below gives 40 levels to each language flagged 1 and 0 to
        // every other.
        c_DataWordAcross.m_langActive = new int[]{1, 1, 1, 1, 0, 1, 0, 0, 0, 0};
        bb_directorWordAcross.g_langCodesLong = new String[]{"en", "fr", "ru", "es", "pt", "de", "it", "zh", "ja", "ko"};
        c_UITextWordAcross.m_language = new String[]{"English", "Français", "Русский", "Español", "Português", "Deutsch", "Italiano", "中文", "日本語", "한국어"};
        c_ImageManager.m_BTN_BG_SLICES = new int[]{23, 23, 20, 25};
        c_UIGraphicsWordAcross.m_COLOR_WHITE = new int[]{255, 255, 255};
        bb_textmanagerWordAcross.g_FONT_HEIGHT_MULTIPLIER = 1.0f;
        bb_uigraphicsWordAcross.g_smallFont = null;
        bb_WordAcross.g_thinFont = null;
        bb_uigraphicsWordAcross.g_boldFont = null;
        c_DataWordAcross.m_puzzles = new c_StringMap6WordAcross().m_StringMap_new();
        // One letter per language in the same order as g_langCodesLong; Spanish uses s, German g
        // and Chinese c, not the first letter of the long code.
        bb_directorWordAcross.g_langCodesShort = new String[]{"e", "f", "r", "s", "p", "g", "i", "c", "j", "k"};
        c_DataWordAcross.m_LEVEL_COUNT = new int[]{40, 40, 40, 40, 0, 40, 0, 0, 0, 0};
        // Indices 7 to 9 hold empty strings in this and several other tables, and those three
        // languages are flagged 0 in m_langActive.
        c_UITextWordAcross.m_settings = new String[]{"SETTINGS", "PARAMÈTRES", "НАСТРОЙКИ", "CONFIGURACIÓN", "CONFIGURAÇÃO", "EINSTELLUNGEN", "IMPOSTAZIONI", "", "", ""};
        c_ImageManager.m_COLOR_DLG_BTN_BG = new int[]{158, 233, 252};
        // A shared reference, not a copy: header text and dialog button background use one array,
        // so changing an element of either changes both.
        c_ImageManager.m_COLOR_DIALOG_HEADER_TEXT = c_ImageManager.m_COLOR_DLG_BTN_BG;
        c_UIGraphicsWordAcross.m_COLOR_GREY_192 = new int[]{192, 192, 192};
        c_ImageManager.m_COLOR_DIALOG_BG = new int[]{189, 240, 254};
        c_ImageManager.m_COLOR_BG_MEDIUM_BLUE = new int[]{36, 81, 123};
        // This is the same shared array as m_COLOR_BG_MEDIUM_BLUE. m_COLOR_SLIDER_GROOVE_SHADE
        // below aliases it a third time.
        c_ImageManager.m_COLOR_DLG_TEXT = c_ImageManager.m_COLOR_BG_MEDIUM_BLUE;
        c_UITextWordAcross.m_soundVolume = new String[]{"Sound volume", "Volume du son", "Громкость звука", "Volumen de sonido", "Volume do som", "Lautstärke", "Volume del suono", "", "", ""};
        c_ImageManager.m_COLOR_SLIDER_GROOVE_SHADE = c_ImageManager.m_COLOR_BG_MEDIUM_BLUE;
        c_UITextWordAcross.m_musicVolume = new String[]{"Music volume", "Volume de la musique", "Громкость музыки", "Volumen de la música", "Volume da música", "Musiklautstärke", "Volume della musica", "", "", ""};
        c_UITextWordAcross.m_install = new String[]{"INSTALL", "INSTALLEZ", "УСТАНОВИТЬ", "INSTALAR", "INSTALAR", "INSTALLIEREN", "INSTALLARE", "安装", "インストールする", "설치"};
        c_UIGraphicsWordAcross.m_COLOR_GREY_64 = new int[]{64, 64, 64};
        c_ImageManager.m_COLOR_BTN_CYAN_DARKER = new int[]{0, 187, 211};
        c_ImageManager.m_COLOR_FB_BUTTON_SHADOW = new int[]{255, 255, 255};
        // The notification manager is created here, while the graphics, audio and input device
        // handles are left null.
        bb_WordAcross.g_localNotifications = new LocalNotificationManagerWordAcross();
        // Coin constants: 50 coins at the start and a periodic bonus of 100 with a frequency value
        // of 50. The letter cost (100) and level bonus (25) further down are one-element arrays.
        c_DataWordAcross.m_START_COINS = 50;
        c_DataWordAcross.m_PERIODIC_BONUS = 100;
        c_DataWordAcross.m_PERIODIC_BONUS_FREQ = 50;
        // Title and message are paired by language index; entries 7 to 9 are empty in both.
        c_TextManagerWordAcross.m_notificationTitle = new String[]{"Bonus coins delivered", "Jetons bonis livrés", "Призовые монеты готовы", "Recibiste un bono", "Você recebeu um bônus", "Sie erhielten einen Bonus", "Hai ricevuto un bonus", "", "", ""};
        c_TextManagerWordAcross.m_notificationMessage = new String[]{"Touch to collect your prize.", "Appuyer pour collecter votre prix.", "Нажмите чтобы получить приз.", "Toque aquí para recoger su premio.", "Toque aqui para recolher o seu prémio.", "Tippen Sie hier, um Ihren Preis zu sammeln.", "Toccare qui per ritirare il premio.", "", "", ""};
        bb_WordAcross.g_SOUND_FOR_UI_BUTTONS = 0;
        c_UITextWordAcross.m_loading = new String[]{"please wait", "chargement en cours", "подождите пожалуйста", "espere por favor", "aguarde por favor", "bitte warten", "attendere prego", "请稍候", "お待ちください", "잠시 기다려 주십시오"};
        c_UITextWordAcross.m_bonus = new String[]{"BONUS", "BONUS", "ПРИЗ", "BONUS", "BONUS", "BONUS", "BONUS", "奖励", "ボーナス", "보너스"};
        c_UITextWordAcross.m_thankYou = new String[]{"Thank you for playing!", "Merci de jouer!", "Спасибо! Заходите почаще.", "Gracias a jugar!", "Obrigado a jogar!", "Vielen Dank zu spielen!", "Grazie di giocare!", "", "", ""};
        c_ImageManager.m_COLOR_BG_DEEPER_BLUE = new int[]{26, 59, 108};
        // Puzzle scene text shares the deeper-blue array, and the extra-word label shadow further
        // down shares it as well.
        c_ImageManager.m_COLOR_PUZZLE_SCENE_TEXT = c_ImageManager.m_COLOR_BG_DEEPER_BLUE;
        c_UITextWordAcross.m_level = new String[]{"level", "niveau", "уровень", "nivel", "nível", "Ebene", "livello", "等级", "レベル", "레벨"};
        c_UITextWordAcross.m_solved = new String[]{"solved", "complété", "решено", "resuelto", "resolvido", "gelöst", "risolto", "已解答", "解決済み", "해결"};
        c_UITextWordAcross.m_of = new String[]{"of", "sur", "из", "de", "de", "von", "di", "/", "の", "의"};
        c_ImageManager.m_COLOR_HEADER_TEXT_BG = new int[]{99, 47, 42};
        c_TextManagerWordAcross.m_extraWord = new String[]{"hidden word", "mot caché", "скрытое слово", "palabra oculta", "palavra oculta", "verborgenes Wort", "parola nascosta", "", "", ""};
        c_ImageManager.m_COLOR_EXTRA_WORD_LABEL_SHADOW = c_ImageManager.m_COLOR_BG_DEEPER_BLUE;
        c_ImageManager.m_COLOR_EXTRA_WORD_COUNTER_TEXT = new int[]{96, 57, 19};
        // Three labels per language: slots 0 and 1 hold the same reveal text and slot 2 holds the
        // shuffle text.
        c_TextManagerWordAcross.m_hbBigText = new String[][]{new String[]{"REVEAL", "REVEAL", "SHUFFLE"}, new String[]{"DÉVOILER", "DÉVOILER", "MÉLANGER"}, new String[]{"ПОКАЗАТЬ", "ПОКАЗАТЬ", "ПЕРЕТАСОВАТЬ"}, new String[]{"REVELAR", "REVELAR", "MEZCLAR"}, new String[]{"MOSTRAR", "MOSTRAR", "MISTURAR"}, new String[]{"ZEIGEN", "ZEIGEN", "MISCHEN"}, new String[]{"RIVELARE", "RIVELARE", "MESCOLARE"}, new String[]{"显示", "显示", "重置"}, new String[]{"表示する", "表示する", "シャッフルする"}, new String[]{"표시하기", "표시하기", "섞기"}};
        c_UITextWordAcross.m_hint = new String[]{"hint", "indice", "подсказка", "pista", "pista", "Hinweis", "indizio", "提示", "ヒント", "힌트"};
        c_DataWordAcross.m_letterCost = new int[]{100};
        c_UITextWordAcross.m_nextLevelUnlocked = new String[]{"next level is unlocked", "le prochain niveau est maintenant débarré", "следующий уровень теперь открыт", "el próximo nivel ya está disponible", "próximo nível está desbloqueado", "nächste Stufe ist nun freigeschaltet", "Il livello successivo è ora sbloccato", "下一等级已解锁", "次のレベルがアンロックされました", "다음 레벨이 잠금해제됩니다."};
        c_UITextWordAcross.m_getCoins = new String[]{"GET COINS", "COMMANDER", "ЕЩЕ МОНЕТ", "PEDIR MONEDAS", "ADQUIRIR CRÉDITOS", "MÜNZEN HOLEN", "RICEVERE MONETE", "获得硬币", "コインをゲット", "코인 받기"};
        // Four coin-pack tiers per language, in the same slot order as m_pricePointInfo below.
        c_TextManagerWordAcross.m_pbBigText = new String[][]{new String[]{"SOME COINS", "MORE COINS", "MANY COINS", "FORTUNE"}, new String[]{"BRONZE", "ARGENT", "OR", "FORTUNE"}, new String[]{"НЕМНОГО", "БОЛЬШЕ", "МНОГО", "СО ВКУСОМ"}, new String[]{"UNAS MONEDAS", "MÁS MONEDAS", "MUCHAS MONEDAS", "FORTUNA"}, new String[]{"BRONZE", "PRATA", "OURO", "SORTE"}, new String[]{"EINIGE MÜNZEN", "MEHR MÜNZEN", "VIELE MÜNZEN", "VERMÖGEN"}, new String[]{"BRONZO", "ARGENTO", "ORO", "FORTUNA"}, new String[]{"一些硬币", "更多硬币", "很多硬币", "超多硬币"}, new String[]{"何枚かのコイン", "より多くのコイン", "沢山のコイン", "財産"}, new String[]{"일부 코인", "추가 코인", "많은 코인", "재산"}};
        c_UITextWordAcross.m_pbPricePrefix = new String[]{"for", "pour", "за", "por", "por", "für", "per", "只要", "するために", "다음에 대한"};
        // Slots 0 and 2 are empty in every language, so only tiers 1 and 3 carry a label;
        // languages 7 to 9 have no labels at all.
        c_TextManagerWordAcross.m_pricePointInfo = new String[][]{new String[]{"", "MOST POPULAR", "", "BEST VALUE"}, new String[]{"", "PLUS POPULAIRE", "", "MEILLEURE VALEUR"}, new String[]{"", "ПОЛЬЗУЕТСЯ СПРОСОМ", "", "ДЕШЕВО И"}, new String[]{"", "MÁS POPULAR", "", "MEJOR VALOR"}, new String[]{"", "MAIS POPULAR", "", "MELHOR VALOR"}, new String[]{"", "POPULÄRSTE WAHL", "", "BESTEN WERT"}, new String[]{"", "PIÙ POPOLARE", "", "SCELTA MIGLIORE"}, new String[]{"", "", "", ""}, new String[]{"", "", "", ""}, new String[]{"", "", "", ""}};
        c_UITextWordAcross.m_free = new String[]{"free", "gratuit", "даром", "gratuito", "grátis", "kostenlos", "gratis", "免费", "フリー", "무료"};
        c_UIGraphicsWordAcross.m_COLOR_RED = new int[]{255, 0, 0};
        c_UITextWordAcross.m_coins = new String[]{"coins", "pièces", "монет", "monedas", "créditos", "Münzen", "monete", "硬币", "コイン", "코인"};
        c_UITextWordAcross.m_remind = new String[]{"remind me later", "le rappeler plus tard", "напомни позже", "recordarlo más tarde", "lembrar depois", "erinnern Sie mich später", "ricorda in seguito", "稍后提醒我", "後で通知してください", "나중에 알림"};
        c_UIGraphicsWordAcross.m_COLOR_GREY_32 = new int[]{32, 32, 32};
        // Shares the grey-32 array, so this line has to stay after the line that creates it.
        bb_uiWordAcross.g_darkBgColor = c_UIGraphicsWordAcross.m_COLOR_GREY_32;
        c_UIGraphicsWordAcross.m_COLOR_W_GREEN = new int[]{42, 125, 61};
        c_UITextWordAcross.m_ok = new String[]{"ok", "ok", "ок", "ok", "ok", "ok", "ok", "好", "OK", "확인"};
        // Starts as the shared empty float array, so no margins are set at this point.
        c_UIGraphicsWordAcross.m_SAFE_MARGINS = bb_std_langWordAcross.emptyFloatArray;
        c_UITextWordAcross.m_emailNotVerified = new String[]{"You have not finished registration. In order to activate your account, you need to verify your email address. Please use the link included in the registration email.", "Vous n'avez pas terminé votre inscription. Pour activer votre compte, vous devez vérifier votre adresse courriel. S.V.P, utilisez le lien inclus dans le courriel d'inscription.", "Вы не завершили свою регистрацию. Чтобы активировать учетную запись, вы должны подтвердить свой адрес электронной почты. Пожалуйста, используйте ссылку на подтверждение регистрации.", "No ha completado su registro. Para activar su cuenta, debe verificar su dirección de correo electrónico. Por favor, utilice el enlace en el correo electrónico de registro.", "Você não tiver concluído a sua inscrição. Para ativar sua conta, você deve verificar o seu endereço de e-mail. Por favor, use o link no e-mail de registro.", "Sie haben Ihre Registrierung nicht abgeschlossen. So aktivieren Sie Ihr Konto, müssen Sie Ihre E-Mail-Adresse zu überprüfen. Bitte benutzen Sie den Link in der E-Mail-Registrierung.", "Non hai completato la vostra registrazione. Per attivare l'account, è necessario verificare il tuo indirizzo email. Si prega di utilizzare il link nella e-mail di registrazione.", "", "", ""};
        c_UITextWordAcross.m_resendEmail = new String[]{"Resend registration email", "Renvoyer un courriel d'inscription", "Отправить ссылку еще раз", "Enviar email de registro", "Reenviar um e-mail de registro", "E-Mail zurücksenden", "Rinvia l'e-mail", "", "", ""};
        c_UIGraphicsWordAcross.m_COLOR_GREY_224 = new int[]{224, 224, 224};
        c_UITextWordAcross.m_backendPromoText = new String[]{"Today we are offering the following bonus exclusively for our registered players:", "Aujourd'hui, nous offrons le bonus suivant exclusivement pour nos joueurs inscrits:", "Сегодня мы предлагаем следующий бонус исключительно для наших зарегистрированных игроков:", "Hoy estamos ofreciendo la siguiente bonificación exclusivamente para nuestros jugadores registrados:", "Hoje nós estamos oferecendo o seguinte bônus exclusivamente para os nossos jogadores inscritos:", "Heute bieten wir die folgenden Bonus exklusiv für unsere registrierten Spieler:", "Oggi stiamo offrendo i seguenti bonus esclusivamente per i nostri giocatori iscritti:", "", "", ""};
        c_UITextWordAcross.m_receive = new String[]{"Get it now", "Obtenez-le maintenant", "Получить", "Recibir el bono", "Receber o bônus", "Erhalten den Bonus", "Ricevere il bonus", "", "", ""};
        // Store URI prefixes, indexed like g_packageId; entries 1 and 3 are identical, and entries
        // 0 and 6 are empty.
        bb_WordAcross.g_marketUriBase = new String[]{"", "market://details?id=", "amzn://apps/android?p=", "market://details?id=", "itms-apps://itunes.apple.com/app/id", "com.bn.sdk.shop.details", "", "zune:navigate?appId=", "samsungapps://ProductDetail/"};
        c_UITextWordAcross.m_joinTheClub = new String[]{"Join the club", "Joindre le club", "Регистрация поможет", "Únete al club", "Junte-se ao clube", "Tritt in den Klub ein", "Entra nel club", "", "", ""};
        // Three benefit lines per language, with rows 7 to 9 made of empty strings.
        c_UITextWordAcross.m_loginBenefits = new String[][]{new String[]{"be the first to learn about our new games and updates", "participate in launch promotions", "get a chance to receive free in-game currency"}, new String[]{"soyez parmis les premiers à en apprendre davantage sur nos nouveaux jeux et les mises à jour", "participer à des promotions de lancement", "courez la chance de recevoir des jetons de jeu gratuitement"}, new String[]{"узнать о наших новых играх и обновлениях", "пользоваться льготами для зарегистририванных игроков", "получить шанс бесплатно получить игровую валюту"}, new String[]{"sea uno de los primeros en conocer nuestros nuevos juegos y actualizaciones", "participar en las promociones de lanzamiento", "oportunidad de recibir la moneda del juego gratis"}, new String[]{"seja um dos primeiros a aprender sobre nossos novos jogos e atualizações", "participar de promoções de lançamento", "receber gratuitamente a moeda do jogo"}, new String[]{"als erster über unsere neuen Spiele und Updates zu lernen", "in Start Promotions teilnehmen", "bekommen eine Chance, kostenlos in Spielwährung zu erhalten"}, new String[]{"essere tra i primi a conoscere i nostri nuovi giochi e gli aggiornamenti", "partecipare a promozioni di lancio", "possibilità di ricevere moneta del gioco gratis"}, new String[]{"", "", ""}, new String[]{"", "", ""}, new String[]{"", "", ""}};
        c_UIGraphicsWordAcross.m_COLOR_GREY_96 = new int[]{96, 96, 96};
        // Each filled entry holds a line break after the first word, so it shows on two lines.
        c_UITextWordAcross.m_useSGGAccount = new String[]{"or\nwith a Maple Hollow Studios account", "ou\navec un compte Maple Hollow Studios", "или\nс учетной записью Maple Hollow Studios", "o\ncon una cuenta de la Maple Hollow Studios", "ou\ncom uma conta de Maple Hollow Studios", "oder\nmit einem Maple Hollow Studios Konto", "o\ncon un account di Maple Hollow Studios", "", "", ""};
        c_UITextWordAcross.m_logIn = new String[]{"Log in", "S'identifier", "Войти", "Iniciar sesión", "Iniciar sessão", "Einloggen", "Accesso", "", "", ""};
        c_UIGraphicsWordAcross.m_COLOR_GREY_160 = new int[]{160, 160, 160};
        c_UITextWordAcross.m_signUp = new String[]{"Sign up", "S'inscrire", "Регистрация", "Regístrate", "Inscrever-se", "Anmelden", "Registrazione", "", "", ""};
        bb_tweeningWordAcross.g_initialized = false;
        // An array of 31 empty slots; together with g_initialized being false, no tween function
        // is stored yet.
        bb_tweeningWordAcross.g_TweenFunc = new c_TweenerWordAcross[31];
        // Four pill images in a fixed order: red, green, purple, blue.
        c_ImageManager.m_PILLS = new String[]{"images/pill_red.png", "images/pill_green.png", "images/pill_purple.png", "images/pill_blue.png"};
        bb_WordAcross.g_SOUND_FOR_KEYBOARD_TILE = 7;
        c_ImageManager.m_COLOR_DOTS = new int[]{248, 235, 82};
        c_ImageManager.m_COLOR_DOTS_SHADOW = new int[]{251, 206, 0};
        bb_WordAcross.g_SOUND_FOR_HINT = 6;
        bb_WordAcross.g_SOUND_FOR_CORRECT_WORD = 9;
        c_DataWordAcross.m_levelBonus = new int[]{25};
        // Row lengths differ: Spanish, Portuguese and German have 5 phrases and every other
        // language has 4, so an index that is valid in a 5-entry row overruns a 4-entry row.
        c_UITextWordAcross.m_bravoText = new String[][]{new String[]{"Excellent!", "Perfect!", "Well done!", "Good job!"}, new String[]{"Excellent!", "Parfait!", "Félicitations!", "Bravo!"}, new String[]{"Отлично!", "Замечательно!", "Успех!", "Браво!"}, new String[]{"¡Excelente!", "¡Correcto!", "¡Perfecto!", "¡Muy bien!", "¡Qué bien!"}, new String[]{"Excelente!", "Correto!", "Perfeito!", "Muito bem!", "Bravo!"}, new String[]{"Ausgezeichnet!", "Richtig!", "Perfekt!", "Gut gemacht!", "Good job!"}, new String[]{"Eccellente!", "Perfetto!", "Congratulazione!", "Brava!"}, new String[]{"太棒了！", "完美！", "很好！", "不错！"}, new String[]{"素晴らしい！", "パーフェクト！", "お見事！", "よくできました！"}, new String[]{"멋집니다!", "완벽합니다!", "잘했습니다!", "우수합니다!"}};
        // Entries 1 to 3 name the package and the rest are empty, matching the layout of
        // g_marketUriBase.
        bb_WordAcross.g_packageId = new String[]{"", "velvevel.wordgames", "velvevel.wordgames", "velvevel.wordgames", "", "", "", "", ""};
        bb_WordAcross.g_ratingInvitationShown = false;
        c_UITextWordAcross.m_rateInvitationStart = new String[]{"If you like this game,\nplease rate it", "Si vous aimez ce jeu,\ns.v.p. donnez-nous votre opinion", "Если игра понравилась, напиши отзыв", "Si les gusta este juego, por favor, denos su opinión", "Se você curte esse jogo, por favor avalie", "Wenn Ihnen dieses Spiel spass macht, bewerten Sie es", "Se ti piace questo gioco,\nper favore dacci il tuo commento", "如果您喜欢这个游戏，\n请为它评分", "このゲームをお楽しみいただけましたら、\n評価をお願いいたします", "이 게임이 마음에 드시면, 평가해 주세요"};
        // %1 marks where a coin count goes. Each entry begins with a line break or space so it
        // reads on from m_rateInvitationStart, and m_rateInvitationFree is another ending that
        // begins with a full stop.
        c_UITextWordAcross.m_rateInvitationWithCoins = new String[]{"\nand receive\nextra %1 coins.", "\net recevez\n%1 pièces de plus.", " и получи %1 монет!", " y reciben %1 monedas suplementarias.", " e receba %1 créditos extras.", " und erhalten Sie %1 extra Münzen.", " e ricevere un extra di %1 monete.", "\n并获得额外的%1个硬币。", "\n評価いただくと、\nコインを%1枚獲得していただけます", " 그리고 추가 %1개의 코인을 받을 수 있습니다."};
        c_UITextWordAcross.m_rateInvitationFree = new String[]{".\nYour opinion matters!", ".\nVotre opinion est important!", ".\nТвое мнение очень важно!", ".\n¡Su opinión es muy importante!", ".\nSua opinião é importante!", ".\nIhre Meinung ist uns wichtig!", ".\nLa tua opinione è importante!", "。\n您的意见很重要！", "また是非、\n皆様のご意見をお聞かせください", ". 여러분의 의견은 소중합니다!"};
        c_UITextWordAcross.m_rate = new String[]{"RATE", "CRITIQUER", "ОТЗЫВ", "CRITICAR", "AVALIAR", "BEWERTEN", "CRITICARE", "评分", "評価する", "평가"};
        c_UITextWordAcross.m_close = new String[]{"CLOSE", "FERMER", "ЗАКРЫТЬ", "CERRAR", "ENCERRAR", "SCHLIESSEN", "TERMINARE", "关闭", "閉じる", "닫기"};
        c_UITextWordAcross.m_success = new String[]{"SUCCESS", "SUCCÈS", "УСПЕШНО", "ÉXITO", "PARABÉNS", "ERFOLG", "SUCCESSO", "成功", "成功しました", "성공"};
        // Five messages per language, in order: thanks, cancelled, service unavailable, purchases
        // disabled and request error.
        c_UITextWordAcross.m_iapMsg = new String[][]{new String[]{"Thank you for your purchase", "Purchase is cancelled", "Service is unavailable", "In-app purchases are disabled", "Purchase request error"}, new String[]{"Merci pour votre achat", "Votre achat est annulé", "Service non disponible", "Les achats internes sont hors service", "Demande d'achat erreur"}, new String[]{"Спасибо за покупку", "Покупка отменена", "Сервис недоступен", "Магазин недоступен", "Ошибка при запросе"}, new String[]{"Gracias por su compra", "Compra anulada", "El servicio no está disponible", "Las compras están fuera de servicio", "Error en el pedido"}, new String[]{"Obrigado pela compra", "Sua compra foi cancelada", "Serviço está indisponível", "Compras internas estão desativadas", "Erro no processamento da compra"}, new String[]{"Vielen Dank für Ihren Kauf", "Kauf ist abgebrochen", "Dienst ist nicht verfügbar", "In-app-Kauf nicht aktiviert", "Kaufanfrage Fehler"}, new String[]{"Grazie per il vostro acquisto", "Il tuo acquisto viene annullato", "Servizio non disponibile", "Acquisti interni sono spenti", "Errore di richiesta di acquisto"}, new String[]{"感谢您的购买", "购买已取消", "服务不可用", "应用内购买已被禁用", "购买请求错误"}, new String[]{"ご購入ありがとうございます", "購入がキャンセルされました", "サービスをご利用いただけません", "アプリ内購入は無効に設定されています", "購入リクエスト エラー"}, new String[]{"구매해주셔서 감사합니다.", "구매가 취소됩니다.", "서비스를 사용할 수 없습니다", "인앱 구매를 사용할 수 없습니다", "구매 요청 오류"}};
        // Same id as g_SOUND_FOR_HINT, so a completed purchase plays the hint sound.
        bb_WordAcross.g_SOUND_FOR_INAPP = 6;
        c_UITextWordAcross.m_cancelled = new String[]{"CANCELLED", "ANNULER", "ОТМЕНА", "ANULAR", "CANCELADO", "STORNIERT", "ANNULLATO", "已取消", "キャンセルされました", "취소"};
        c_UITextWordAcross.m_error = new String[]{"ERROR", "ERREUR", "ОШИБКА", "ERROR", "ERRO", "FEHLER", "ERRORE", "错误", "エラー", "오류"};
        c_UIGraphicsWordAcross.m_COLOR_W_RED = new int[]{230, 83, 37};
        c_UIGraphicsWordAcross.m_COLOR_BLACK = new int[]{0, 0, 0};
        c_UIGraphicsWordAcross.m_COLOR_GREY_248 = new int[]{248, 248, 248};
        c_UIGraphicsWordAcross.m_COLOR_W_ORANGE = new int[]{246, 141, 31};
        // The tweening constants are set last; the Power and Amplitude values are both 1.0.
        bb_tweeningWordAcross.g_Bounce = 1.70158f;
        bb_tweeningWordAcross.g_Power = 1.0f;
        bb_tweeningWordAcross.g_Amplitude = 1.0f;
        return 0;
    }
}
