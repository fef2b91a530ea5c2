/*
 * Holds the app's user-facing text in English and Arabic and hands back the version for the
 * current language. A single read-only map, keyed by StringKey, holds a small inner map from a
 * language code ("en" or "ar") to the text. Callers index the object as Strings[StringKey.X]. Each
 * lookup reads savedLanguage at that moment, so changing the saved language changes every later
 * lookup with no rebuild or reset step. A key with no entry, or a language with no text for that
 * key, yields a bracketed form of the key instead of throwing.
 */
package utils.langauge

import utils.savedLanguage

/**
 * Kotlin creates this object once, on first access, with thread-safe class initialization, so the
 * whole table below is built the first time any caller indexes Strings and is then shared by every
 * caller. The only public entry point is the get operator, which is what makes the Strings[key]
 * syntax work.
 */
object Strings {

    /**
     * Built with mapOf, so it is a read-only Map and no code in this object adds or replaces
     * entries after construction. When the same StringKey appears more than once, mapOf keeps the
     * value of the last pair. For example, CART is listed first with Arabic "السلة" and later with
     * "عربة التسوق", so Strings[CART] in Arabic returns the later text; SOLD_BY, RETRY,
     * PICKUP_ADDRESS and CURRENT_PASSWORD resolve to their lower entries the same way. Language
     * codes must match savedLanguage exactly, so "EN" or "en-US" finds nothing. Text such as
     * "{query}" is returned unchanged; get does no substitution.
     */
    private val localizedStrings = mapOf(
        StringKey.DAYS to mapOf("en" to "Days", "ar" to "أيام"),
        StringKey.HOURS to mapOf("en" to "Hours", "ar" to "ساعات"),
        StringKey.MINUTES to mapOf("en" to "Minutes", "ar" to "دقائق"),
        StringKey.SECONDS to mapOf("en" to "Seconds", "ar" to "ثواني"),

        StringKey.CHANGE_REGION_TITLE to mapOf("en" to "Change Region to View Content", "ar" to "تغيير المنطقة لعرض المحتوى"),
        StringKey.CURRENTLY_BROWSING_IN to mapOf("en" to "You're currently browsing in ", "ar" to "أنت تتصفح حالياً في "),
        StringKey.CONTENT_AVAILABLE_IN to mapOf("en" to "This content is available in ", "ar" to "هذا المحتوى متاح في "),
        StringKey.SWITCH_UPDATES_PREFERENCES to mapOf("en" to "Switching will update your region and language preferences.",
            "ar" to "سيؤدي التبديل إلى تحديث إعدادات المنطقة واللغة."),
        StringKey.CHANGE_ANYTIME_IN_SETTINGS to mapOf("en" to "You can change this anytime in Settings.", "ar" to "يمكنك تغيير ذلك في أي وقت من الإعدادات."),
        StringKey.SWITCH_COUNTRY to mapOf("en" to "Switch Country", "ar" to "تبديل الدولة"),

        StringKey.INSTANT_CASHBACK to mapOf("en" to "Instant Cashback", "ar" to "استرداد نقدي فوري"),
        StringKey.APPLIED to mapOf("en" to "Applied", "ar" to "مُطَبَّق"),
        StringKey.EXPIRY to mapOf("en" to "Expiry", "ar" to "تاريخ الانتهاء"),
        StringKey.ENDING_SOON to mapOf("en" to "Ending Soon", "ar" to "ينتهي قريبًا"),
        StringKey.T_AND_C to mapOf("en" to "T&C", "ar" to "الشروط والأحكام"),

        StringKey.BANK_OFFERS to mapOf("en" to "Bank Offers", "ar" to "عروض البنوك"),

        StringKey.COUPON_DISCOUNT to mapOf("en" to "Coupon Discount", "ar" to "خصم الكوبون"),
        StringKey.SELECT_BANK_DISCOUNT to mapOf("en" to "Select discount offer on Banks", "ar" to "اختر عرض الخصم من البنوك"),
        StringKey.COUPONS_AND_BANK_OFFERS to mapOf("en" to "Coupons and Bank Offers", "ar" to "الكوبونات وعروض البنوك"),

        StringKey.TAP_TO_APPLY to mapOf("en" to "Tap to Apply", "ar" to "اضغط للتطبيق"),
        StringKey.CASHBACK to mapOf("en" to "Cashback", "ar" to "كاش باك"),
        StringKey.GET_CASHBACK to mapOf("en" to "Get Cashback", "ar" to "احصل على كاش باك"),

        StringKey.CURRENT_LOCATION to mapOf("en" to "Current Location", "ar" to "الموقع الحالي"),
        StringKey.LOCATION_CHANGE_WARNING to mapOf("en" to "Changing your location might affect your delivery address options, price, product availability, and currency.",
            "ar" to "قد يؤثر تغيير موقعك على خيارات عنوان التوصيل والأسعار وتوفر المنتجات والعملة."),

        StringKey.SEARCH_COUNTRY to mapOf("en" to "Search your country", "ar" to "ابحث عن بلدك"),
        StringKey.CONTINUE_WITH to mapOf("en" to "Continue with", "ar" to "المتابعة باستخدام"),
        StringKey.CHOOSE_LOCATION to mapOf("en" to "Choose Location", "ar" to "اختر الموقع"),
        StringKey.COUNTRIES to mapOf("en" to "Countries", "ar" to "الدول"),

        StringKey.TOP_DISCOUNT to mapOf("en" to "Top Discounts", "ar" to "أعلى الخصومات"),

        StringKey.POSTAL_CODE to mapOf("en" to "Postal code", "ar" to "الرمز البريدي"),
        StringKey.SELECT_OR_ADD_ADDRESS to mapOf("en" to "Select or add address", "ar" to "اختر أو أضف عنوانًا"),

        StringKey.DEVICE to mapOf("en" to "Device", "ar" to "الجهاز"),
        StringKey.ORDER to mapOf("en" to "Order", "ar" to "الطلب"),
        StringKey.REQUEST_RECEIVED to mapOf("en" to "Request Received", "ar" to "تم استلام الطلب"),
        StringKey.BUY_BACK_ORDER to mapOf("en" to "BuyBack Order", "ar" to "طلب إعادة الشراء"),
        StringKey.BUY_BACK_DETAILS to mapOf("en" to "BuyBack Details", "ar" to "تفاصيل إعادة الشراء"),

        StringKey.CHANGE_OR_ADD_ADDRESS to mapOf("en" to "Change or add address", "ar" to "تغيير أو إضافة عنوان"),
        StringKey.CONFIRM_ADDRESS to mapOf("en" to "Confirm address", "ar" to "تأكيد العنوان"),
        StringKey.EDIT_ADDRESS to mapOf("en" to "Edit Address", "ar" to "تعديل العنوان"),
        StringKey.PROCEED_TO_PICKUP to mapOf("en" to "Proceed to Pickup", "ar" to "المتابعة إلى الاستلام"),

        StringKey.PROCEED_TO_PICKUP to mapOf("en" to "Proceed to Pickup", "ar" to "المتابعة إلى الاستلام"),
        StringKey.ESTIMATED_AMOUNT to mapOf("en" to "Estimated Amount", "ar" to "المبلغ المقدر"),

        StringKey.SELECT_GRADE to mapOf("en" to "Select Grade", "ar" to "اختر الدرجة"),
        StringKey.SELECT_DEVICE to mapOf("en" to "Select Device", "ar" to "اختر الجهاز"),
        StringKey.SELECT_BRAND to mapOf("en" to "Select Brand", "ar" to "اختر الماركة"),
        StringKey.PRODUCT_LISTING to mapOf("en" to "Product Listing", "ar" to "قائمة المنتجات"),
        StringKey.PRODUCT_PICKING to mapOf("en" to "Product Picking", "ar" to "اختيار المنتج"),
        StringKey.ADDRESS_VERIFICATION to mapOf("en" to "Address Verification", "ar" to "التحقق من العنوان"),
        StringKey.PAYMENT_RECEIVED to mapOf("en" to "Payment Received", "ar" to "تم استلام الدفعة"),

        StringKey.GIFT_IT_TO_SOMEONE_SPECIAL to mapOf("en" to "Gift it to Someone Special", "ar" to "قدمه لشخص مميز"),
        StringKey.KEEP_IT_FOR_YOURSELF to mapOf("en" to "Keep it for Yourself", "ar" to "احتفظ به لنفسك"),

        StringKey.ADD_ONS to mapOf("en" to "Add Ons", "ar" to "الإضافات"),
        StringKey.SEE_LESS to mapOf("en" to "See less", "ar" to "عرض أقل"),
        StringKey.ADD_NOTE to mapOf("en" to "Add Note", "ar" to "إضافة ملاحظة"),
        StringKey.ADD_NOTE_DOTS to mapOf("en" to "Add Note...", "ar" to "إضافة ملاحظة..."),

        StringKey.RECIPIENT_NAME to mapOf("en" to "Recipient Name", "ar" to "اسم المستلم"),
        StringKey.RECIPIENT_EMAIL to mapOf("en" to "Recipient Email", "ar" to "البريد الإلكتروني للمستلم"),
        StringKey.RECIPIENT_PHONE to mapOf("en" to "Recipient Phone", "ar" to "هاتف المستلم"),
        StringKey.CHARACTERS to mapOf("en" to "Characters", "ar" to "أحرف"),

        StringKey.USE_AS_MY_DEFAULT_ADDRESS to mapOf("en" to "Use as My Default Address", "ar" to "استخدم كعنواني الافتراضي"),
        StringKey.Cartlow_Trading_Company to mapOf("en" to "Shopnest Trading Company", "ar" to "شركة شوبنست للتجارة"),
        StringKey.VAT_NO to mapOf("en" to "CR No.1234567890   VAT No. 300000000000003",
            "ar" to "رقم السجل التجاري: ١٢٣٤٥٦٧٨٩٠   رقم ضريبة القيمة المضافة: ٣٠٠٠٠٠٠٠٠٠٠٠٠٠٣"),

        StringKey.GET_OTP_ON_EMAIL to mapOf("en" to "Get an OTP on your Email", "ar" to "احصل على رمز التحقق عبر بريدك الإلكتروني"),
        StringKey.PLEASE_SELECT_REASON_FOR_CANCELLATION to mapOf("en" to "⚠️ Please select a reason for cancellation",
            "ar" to "⚠️ يرجى اختيار سبب الإلغاء"),
        StringKey.MISSING_CREDENTIALS to mapOf("en" to "It seems you're missing the necessary credentials. Please log in again to continue.",
            "ar" to "يبدو أنك تفتقد بيانات الاعتماد اللازمة. يرجى تسجيل الدخول مرة أخرى للمتابعة."),
        StringKey.WELCOME_TITLE to mapOf("en" to "Welcome to the new version of Shopnest! 🎉", "ar" to "مرحبًا بك في الإصدار الجديد من شوبنست! 🎉"),
        StringKey.WELCOME_MESSAGE to mapOf("en" to "Please log in to continue enjoying the best deals 🙂", "ar" to "يرجى تسجيل الدخول للاستمرار في الاستمتاع بأفضل العروض 🙂"),
        StringKey.TRY_ANOTHER_SEARCH_OR_DEALS to mapOf("en" to "Try your luck with another search or check out our great deals.",
            "ar" to "جرّب حظك ببحث آخر أو اطّلع على عروضنا الرائعة."),
        StringKey.NOT_FOUND_MESSAGE to mapOf("en" to "We couldn’t find what you were looking for",
            "ar" to "لم نتمكن من العثور على ما تبحث عنه"),
        StringKey.NO_RESULTS_FOUND_FOR to mapOf("en" to "No results found for {query}", "ar" to "لم يتم العثور على نتائج لـ {query}"),
        StringKey.PRICE to mapOf("en" to "Price", "ar" to "السعر"),

        StringKey.FROM_A_TO_Z to mapOf("en" to "From A-Z", "ar" to "من الألف إلى الياء"),
        StringKey.FROM_Z_TO_A to mapOf("en" to "From Z-A", "ar" to "من الياء إلى الألف"),
        StringKey.NEWEST_FIRST to mapOf("en" to "Newest First", "ar" to "الأحدث أولاً"),
        StringKey.OLDEST_FIRST to mapOf("en" to "Oldest First", "ar" to "الأقدم أولاً"),
        StringKey.CHEAPEST_FIRST to mapOf("en" to "Cheapest First", "ar" to "الأرخص أولاً"),
        StringKey.EXPENSIVE_FIRST to mapOf("en" to "Expensive First", "ar" to "الأغلى أولاً"),
        StringKey.RELATED_PRODUCTS to mapOf("en" to "Related Products", "ar" to "منتجات ذات صلة"),

        StringKey.STREET_ADDRESS_BUILDING_APARTMENT to mapOf(
            "en" to "Street Address/ Building Name/ Apartment No",
            "ar" to "عنوان الشارع / اسم المبنى / رقم الشقة"),
        StringKey.ARE_YOU_SURE_CANCEL_ORDER to mapOf("en" to "Are you sure you want to cancel the order?",
            "ar" to "هل أنت متأكد أنك تريد إلغاء الطلب؟"),
        StringKey.CASHBACKS_EXCLUDED to mapOf("en" to "Cashbacks Excluded", "ar" to "لا يشمل الاسترداد النقدي"),
        StringKey.TRANSFERABLE_BALANCE to mapOf("en" to "Transferable Balance", "ar" to "الرصيد القابل للتحويل"),

        StringKey.CHANGE_YOUR_PASSWORD to mapOf("en" to "Change your password", "ar" to "غيّر كلمة المرور الخاصة بك"),
        StringKey.CURRENT_PASSWORD to mapOf("en" to "Current password", "ar" to "كلمة المرور الحالية"),
        StringKey.NEW_PASSWORD to mapOf("en" to "New Password", "ar" to "كلمة مرور جديدة"),
        StringKey.CONFIRM_PASSWORD to mapOf("en" to "Confirm Password", "ar" to "تأكيد كلمة المرور"),

        StringKey.PLEASE_ENTER_CURRENT_PASSWORD to mapOf("en" to "Please enter your current password.",
            "ar" to "يرجى إدخال كلمة المرور الحالية."),
        StringKey.PLEASE_ENTER_NEW_PASSWORD to mapOf("en" to "Please enter a new password.",
            "ar" to "يرجى إدخال كلمة مرور جديدة."),
        StringKey.NEW_PASSWORD_CANNOT_BE_SAME to mapOf("en" to "New password cannot be same as current password.",
            "ar" to "لا يمكن أن تكون كلمة المرور الجديدة مطابقة لكلمة المرور الحالية."),
        StringKey.PLEASE_CONFIRM_NEW_PASSWORD to mapOf("en" to "Please confirm your new password.",
            "ar" to "يرجى تأكيد كلمة المرور الجديدة."),
        StringKey.PASSWORDS_DO_NOT_MATCH to mapOf("en" to "Passwords do not match.",
            "ar" to "كلمات المرور غير متطابقة."),

        StringKey.SEE to mapOf("en" to "See", "ar" to "انظر"),
        StringKey.PRODUCTS to mapOf("en" to "Products", "ar" to "المنتجات"),

        StringKey.SELECT_A_STATE to mapOf("en" to "Select a State", "ar" to "اختر ولاية"),

        StringKey.HELLO to mapOf("en" to "Hello", "ar" to "مرحباً"),

        StringKey.NOTE to mapOf("en" to "Note", "ar" to "تنويه"),

        StringKey.ADD_NEW_ACCOUNT_DETAILS to mapOf("en" to "Add New Account Details", "ar" to "أضف تفاصيل حساب جديدة"),

        StringKey.RETURN_ORDER to mapOf("en" to "Return Order", "ar" to "إرجاع الطلب"),

        StringKey.SELL_YOUR_OLD_DEVICES to mapOf("en" to "Sell Your Old Devices", "ar" to "بيع أجهزتك القديمة"),
        StringKey.CLAIM_WARRANTY to mapOf("en" to "Claim Warranty", "ar" to "المطالبة بالضمان"),

        StringKey.BUY_BACK to mapOf("en" to "Buy Back", "ar" to "إعادة شراء"),

        StringKey.GO_TO_HOME to mapOf("en" to "Go to Home", "ar" to "اذهب إلى الصفحة الرئيسية"),

        StringKey.NO_DATA_FOUND to mapOf("en" to "No Data Found!", "ar" to "لم يتم العثور على بيانات!"),

        StringKey.ADD_ITEMS_TO_CART to mapOf("en" to "Add items to your Cart", "ar" to "أضف عناصر إلى سلة التسوق الخاصة بك"),
        StringKey.BROWSE_ITEMS to mapOf("en" to "Browse Items", "ar" to "تصفح العناصر"),

        StringKey.YOUR to mapOf("en" to "Your", "ar" to "خاصتك"),

        StringKey.CART to mapOf("en" to "Cart", "ar" to "السلة"),
        StringKey.IS_EMPTY to mapOf("en" to "is Empty", "ar" to "فارغة"),
        StringKey.WISHLIST to mapOf("en" to "Wishlist", "ar" to "قائمة الرغبات"),
        StringKey.START_SHOPPING to mapOf("en" to "Start Shopping", "ar" to "ابدأ التسوق"),
        StringKey.EXPLORE_AND_SHORTLIST to mapOf("en" to "Explore more and shortlist some items",
            "ar" to "استكشف المزيد واختر بعض العناصر"),

        StringKey.PLEASE to mapOf("en" to "Please", "ar" to "يرجى"),
        StringKey.TO_CONTINUE_SHOPPING to mapOf("en" to "to continue shopping", "ar" to "لمتابعة التسوق"),
        StringKey.LOGIN_NOW to mapOf("en" to "Login Now!", "ar" to "تسجيل الدخول الآن!"),
        StringKey.OOPS to mapOf("en" to "Oops!", "ar" to "عفوًا!"),

        StringKey.SHIPPING_FEE to mapOf("en" to "Shipping Fee", "ar" to "رسوم الشحن"),
        StringKey.FREE_SHIPPING to mapOf("en" to "Free Shipping", "ar" to "الشحن المجاني"),
        StringKey.DELIVERY_IN to mapOf("en" to "Delivery in", "ar" to "التوصيل خلال"),

        StringKey.SELECT_A_REASON to mapOf("en" to "Select a Reason", "ar" to "اختر سببًا"),
        StringKey.SELECT_AN_ADDRESS to mapOf("en" to "Select an Address", "ar" to "اختر عنوانًا"),
        StringKey.ADD_IMAGE to mapOf("en" to "Add Image", "ar" to "إضافة صورة"),

        StringKey.UPLOAD_YOUR_NATIONAL_ID to mapOf("en" to "Upload your National ID", "ar" to "قم بتحميل هويتك الوطنية"),
        StringKey.YOUR_ORDER_IS_PLACED to mapOf("en" to "Your order is placed", "ar" to "تم وضع طلبك"),
        StringKey.ENTER_FULL_NAME_AS_PER_ID to mapOf("en" to "Enter full name (as per your ID)",
            "ar" to "أدخل الاسم الكامل (كما هو مذكور في هويتك)"),

        StringKey.ORDER_AMOUNT_EXCEEDS_1000_ID_REQUIRED to mapOf(
            "en" to "Your total order amount is more than 1000 SAR, Your ID copy is required for custom clearance. Please upload your ID so we can ship your order, otherwise we have to refund your amount and it will take up to 7 days.",
            "ar" to "إجمالي طلبك أكثر من 1000 ريال سعودي، نسخة من هويتك مطلوبة للتخليص الجمركي. يرجى تحميل هويتك حتى نتمكن من شحن طلبك، وإلا سيتعين علينا إعادة المبلغ وسيستغرق ذلك ما يصل إلى 7 أيام."
        ),

        StringKey.NATIONAL_ID to mapOf("en" to "National ID", "ar" to "الهوية الوطنية"),
        StringKey.TAP_HERE_TO_UPLOAD to mapOf("en" to "Please tap here to upload", "ar" to "اضغط هنا للتحميل"),
        StringKey.NEXT to mapOf("en" to "Next", "ar" to "التالي"),


        StringKey.CREATED_AT to mapOf("en" to "Created At", "ar" to "تاريخ الإنشاء"),
        StringKey.RETURN_ID to mapOf("en" to "Return Id", "ar" to "معرّف الإرجاع"),
        StringKey.NO_DATA_AVAILABLE to mapOf("en" to "No data available", "ar" to "لا توجد بيانات متاحة"),
        StringKey.ADDITIONAL_INFORMATION to mapOf("en" to "Additional Information", "ar" to "معلومات إضافية"),
        StringKey.IMAGES to mapOf("en" to "Images", "ar" to "صور"),

        StringKey.ORDER_ID to mapOf("en" to "Order ID", "ar" to "معرّف الطلب"),
        StringKey.REQUEST_ON to mapOf("en" to "Request On", "ar" to "تم الطلب في"),
        StringKey.REASON to mapOf("en" to "Reason", "ar" to "السبب"),
        StringKey.ARE_YOU_SURE_ACTION to mapOf("en" to "Are you sure you want to perform this action?",
            "ar" to "هل أنت متأكد أنك تريد تنفيذ هذا الإجراء؟"),
        StringKey.READ_AND_ACCEPTED to mapOf("en" to "I have read and accepted the", "ar" to "لقد قرأت وقبلت"),

        StringKey.RETURN_POLICY to mapOf("en" to "Return Policy", "ar" to "سياسة الإرجاع"),
        StringKey.SUBMIT_REQUEST to mapOf("en" to "Submit request", "ar" to "إرسال الطلب"),

        StringKey.SOLD_BY to mapOf("en" to "Sold by", "ar" to "مباع من قبل"),
        StringKey.DEFAULT_DELIVERY_ADDRESS to mapOf("en" to "Default order delivery address added. change if required",
            "ar" to "تمت إضافة عنوان التسليم الافتراضي للطلب. غيّره إذا لزم الأمر"),
        StringKey.PICKUP_ADDRESS to mapOf("en" to "Pickup Address", "ar" to "عنوان الاستلام"),
        StringKey.ADDITIONAL_INFORMATION_OPTIONAL to mapOf("en" to "Additional information (optional)",
            "ar" to "معلومات إضافية (اختياري)"),
        StringKey.IMAGES_OPTIONAL to mapOf("en" to "Images (optional)", "ar" to "صور (اختياري)"),

        StringKey.NO_PRODUCTS_FOR_RETURN to mapOf("en" to "No products available for return.",
            "ar" to "لا توجد منتجات متاحة للإرجاع."),
        StringKey.SOME_IMAGES_FAILED to mapOf("en" to "Some images failed to upload", "ar" to "فشل تحميل بعض الصور"),
        StringKey.PLEASE_TRY_AGAIN to mapOf("en" to "Please try again or continue to initiate your return.",
            "ar" to "يرجى المحاولة مرة أخرى أو المتابعة لبدء عملية الإرجاع."),
        StringKey.RETRY to mapOf("en" to "Retry", "ar" to "إعادة المحاولة"),
        StringKey.QUANTITY to mapOf("en" to "Quantity", "ar" to "الكمية"),
        StringKey.REASON_OPTIONAL to mapOf("en" to "Reason (optional)", "ar" to "السبب (اختياري)"),
        StringKey.PICKUP_ADDRESS to mapOf("en" to "Pickup address", "ar" to "عنوان الاستلام"),

        StringKey.ACCEPT to mapOf("en" to "Accepted", "ar" to "تم القبول"),
        StringKey.AWAITING to mapOf("en" to "Awaiting", "ar" to "في الانتظار"),
        StringKey.DISPATCHED_PACKAGE to mapOf("en" to "Dispatched Package", "ar" to "تم إرسال الطرد"),
        StringKey.DECLINED to mapOf("en" to "Declined", "ar" to "مرفوض"),
        StringKey.RECEIVED_PACKAGE to mapOf("en" to "Received Package", "ar" to "تم استلام الطرد"),

        StringKey.MY_RETURNS to mapOf("en" to "My Returns", "ar" to "مرتجعاتي"),
        StringKey.RETURN_MANAGEMENT to mapOf("en" to "Return Management", "ar" to "إدارة الإرجاع"),

        StringKey.MORE_FROM to mapOf("en" to "More From", "ar" to "المزيد من"),
        StringKey.DESCRIPTION to mapOf("en" to "Description", "ar" to "الوصف"),
        StringKey.SHIPPED_FROM to mapOf("en" to "Shipped from", "ar" to "تم الشحن من"),
        StringKey.COPIED_MESSAGE to mapOf("en" to "✨ Copied!", "ar" to "✨ تم النسخ!"),

        StringKey.CONTINUE_SHOPPING to mapOf("en" to "Continue shopping", "ar" to "تابع التسوق"),

        StringKey.THANK_YOU_FOR_ORDER to mapOf("en" to "Thank you for your order", "ar" to "شكرًا لطلبك"),

        StringKey.CONFIRMATION_MESSAGE to mapOf(
            "en" to "You'll receive an email or SMS once your order is confirmed",
            "ar" to "ستتلقى بريدًا إلكترونيًا أو رسالة نصية بمجرد تأكيد طلبك"
        ),

        StringKey.ORDER_NUMBERS_LABEL to mapOf("en" to "Your order numbers:", "ar" to "أرقام طلبك:"),
        StringKey.VERIFY_NOW to mapOf("en" to "Verify Now", "ar" to "تحقق الآن"),

        StringKey.PHONE_REQUIRED_FOR_COD to mapOf("en" to "Phone verification is required for Cash on Delivery (COD).",
            "ar" to "التحقق من رقم الهاتف مطلوب عند اختيار الدفع عند الاستلام."),
        StringKey.VERIFY_EMAIL_PHONE to mapOf("en" to "Verify Email & Phone Number",
            "ar" to "تأكيد البريد الإلكتروني ورقم الهاتف"),
        StringKey.EMAIL_PHONE_INSTRUCTION to mapOf(
            "en" to "Almost done! Quickly verify your phone and email to receive your eCard after checkout.",
            "ar" to "اقتربت من الانتهاء! تحقق بسرعة من بريدك الإلكتروني ورقم هاتفك لاستلام البطاقة الإلكترونية بعد الدفع."
        ),
        StringKey.INVALID_PHONE_OTP to mapOf("en" to "Invalid phone OTP", "ar" to "رمز تحقق الهاتف غير صحيح"),
        StringKey.INVALID_EMAIL_OTP to mapOf("en" to "Invalid email OTP",
            "ar" to "رمز تحقق البريد الإلكتروني غير صحيح"),
        StringKey.EMAIL_REQUIRED to mapOf("en" to "Please enter your email", "ar" to "يرجى إدخال البريد الإلكتروني"),
        StringKey.ENTER_EMAIL_OTP to mapOf("en" to "Enter OTP sent on Email",
            "ar" to "أدخل رمز التحقق المرسل إلى البريد الإلكتروني"),
        StringKey.SEND_OTP to mapOf("en" to "Send OTP", "ar" to "إرسال رمز التحقق"),
        StringKey.ENTER_PHONE_OTP to mapOf("en" to "Enter OTP sent on Phone", "ar" to "أدخل رمز التحقق المرسل إلى الهاتف"),

        StringKey.PLACE_ORDER to mapOf("en" to "Place Order", "ar" to "تقديم الطلب"),
        StringKey.NO_INVOICE_AVAILABLE to mapOf("en" to "No invoice available for this order.",
            "ar" to "لا توجد فاتورة متاحة لهذا الطلب."),
        StringKey.ERROR_LOADING_ORDER to mapOf("en" to "Error loading order details",
            "ar" to "حدث خطأ أثناء تحميل تفاصيل الطلب"),
        StringKey.VALID_PASSWORD_REQUIRED to mapOf("en" to "Please enter a valid password",
            "ar" to "يرجى إدخال كلمة مرور صالحة"),

        StringKey.CONFIRMATION to mapOf("en" to "Confirmation", "ar" to "تأكيد"),
        StringKey.LOGOUT_MESSAGE to mapOf("en" to "Are you sure you want to logout?",
            "ar" to "هل أنت متأكد أنك تريد تسجيل الخروج؟"),
        StringKey.YES to mapOf("en" to "Yes", "ar" to "نعم"),
        StringKey.NO to mapOf("en" to "No", "ar" to "لا"),

        StringKey.CREDIT_USED to mapOf("en" to "Credit Used", "ar" to "الائتمان المستخدم"),
        StringKey.PLEASE_SELECT_A_BANK to mapOf("en" to "Please Select a bank", "ar" to "الرجاء اختيار البنك"),
        StringKey.CHOOSE_BANK_SAVE to mapOf("en" to "Choose a bank, save up to 15% OFF!",
            "ar" to "اختر أحد البنوك ووفّر ما يصل إلى 15%!"),
        StringKey.SELECT_A_BANK to mapOf("en" to "Select a bank", "ar" to "اختر البنك"),

        StringKey.WALLET_CREDIT to mapOf("en" to "Wallet Credit", "ar" to "رصيد المحفظة"),
        StringKey.ADD_COUPON to mapOf("en" to "Add Coupon", "ar" to "أضف قسيمة"),
        StringKey.ENTER_COUPON to mapOf("en" to "Enter Coupon Code", "ar" to "أدخل الكود أو الكوبون"),
        StringKey.ENTER_WALLET to mapOf("en" to "Enter Wallet Amount", "ar" to "أدخل مبلغ المحفظة"),
        StringKey.PROCEED to mapOf("en" to "Proceed", "ar" to "يتابع"),
        StringKey.DISCOUNT to mapOf("en" to "Discount", "ar" to "تخفيض"),

        StringKey.BANK_DETAILS to mapOf("en" to "Bank Details", "ar" to "تفاصيل الحساب البنكي"),
        StringKey.NO_BANK_ACCOUNT to mapOf("en" to "No Bank Account", "ar" to "لا يوجد حساب بنكي"),
        StringKey.NO_SAVED_BANK_ACCOUNTS_NOTE to mapOf("en" to "You don't have any saved bank accounts. Would you like to add one now?",
            "ar" to "لا يوجد لديك أي حسابات بنكية محفوظة. هل ترغب في إضافة واحد الآن؟"),
        StringKey.ADD_BANK_ACCOUNT to mapOf("en" to "Add Bank Account", "ar" to "إضافة حساب"),
        StringKey.AND to mapOf("en" to "and", "ar" to "و"),

        StringKey.CREATE_ACCOUNT to mapOf("en" to "Create Account", "ar" to "إنشاء حساب"),
        StringKey.YOUR_NAME to mapOf("en" to "Your name *", "ar" to "اسمك *"),
        StringKey.RE_ENTER_PASSWORD to mapOf("en" to "Re-enter password *", "ar" to "أعد إدخال كلمة المرور *"),
        StringKey.MOBILE_VERIFICATION_NOTE to mapOf(
            "en" to "To verify your mobile number, we will send you a text message with a temporary code. Message and data rates may apply.",
            "ar" to "للتحقق من رقم هاتفك، سنرسل رسالة نصية تحتوي على رمز مؤقت. قد يتم تطبيق رسوم على الرسائل والبيانات."
        ),
        StringKey.VERIFY_MOBILE_NUMBER to mapOf("en" to "Verify mobile number", "ar" to "تحقق من رقم الهاتف"),
        StringKey.SIGN_IN_INSTEAD to mapOf("en" to "Sign in instead", "ar" to "تسجيل الدخول بدلاً من ذلك"),

        StringKey.CONDITIONS_OF_USE to mapOf("en" to "Conditions of Use", "ar" to "شروط الاستخدام"),
        StringKey.OR to mapOf("en" to " OR ", "ar" to " أو "),

        StringKey.PASSWORD_LABEL to mapOf("en" to "Shopnest Password", "ar" to "كلمة المرور"),

        StringKey.SIGN_IN_OR_CREATE_ACCOUNT to mapOf("en" to "Sign in or create account", "ar" to "تسجيل الدخول أو إنشاء حساب"),
        StringKey.ENTER_MOBILE_OR_EMAIL to mapOf("en" to "Enter mobile number or email",
            "ar" to "أدخل رقم الجوال أو البريد الإلكتروني"),
        StringKey.AGREEMENT_NOTICE to mapOf("en" to "By continuing, you agree to Shopnest's",
            "ar" to "بالمتابعة، فإنك توافق على"),
        StringKey.TERMS_AND_CONDITIONS to mapOf("en" to "Terms & Conditions", "ar" to "الشروط والأحكام"),
        StringKey.PRIVACY_NOTICE to mapOf("en" to "Privacy Notice", "ar" to "إشعار الخصوصية"),

        StringKey.RESEND_IN to mapOf("en" to "Resend in", "ar" to "إعادة الإرسال خلال"),

        StringKey.AUTH_REQUIRED to mapOf("en" to "Authentication required", "ar" to "مطلوب التحقق"),

        StringKey.CHANGE to mapOf("en" to "Change", "ar" to "تغيير"),
        StringKey.OTP_SENT_INFO to mapOf(
            "en" to "We’ve sent a One Time Password (OTP) to the mobile number above. Please enter it to complete verification",
            "ar" to "لقد أرسلنا رمز تحقق (OTP) إلى رقم الجوال أعلاه. الرجاء إدخاله لإكمال التحقق"
        ),
        StringKey.SIGN_IN_WITH_PASSWORD to mapOf("en" to "Sign in with your password",
            "ar" to "تسجيل الدخول باستخدام كلمة المرور"),
        StringKey.NEED_HELP to mapOf("en" to "Need help?", "ar" to "هل تحتاج إلى مساعدة؟"),
        StringKey.CODE_NOT_RECEIVED_NOTE to mapOf(
            "en" to "If you cannot receive the code, or if you changed your email or phone number",
            "ar" to "إذا لم تتمكن من استلام الرمز، أو إذا قمت بتغيير بريدك الإلكتروني أو رقم هاتفك"
        ),
        StringKey.TRY_ANOTHER_WAY to mapOf("en" to "try a different way.", "ar" to "جرب طريقة مختلفة."),
        StringKey.GET_OTP_ON_PHONE to mapOf("en" to "Get an OTP on your Phone", "ar" to "احصل على رمز OTP على هاتفك"),

        StringKey.NEW_TO_CARTLOW to mapOf("en" to "Looks like you're new to Shopnest",
            "ar" to "يبدو أنك جديد على شوبنست"),
        StringKey.CREATE_ACCOUNT_NOTE to mapOf(
            "en" to "Let's create an account using your mobile number",
            "ar" to "لنقم بإنشاء حساب باستخدام رقم هاتفك"
        ),
        StringKey.PROCEED_TO_CREATE_ACCOUNT to mapOf("en" to "Proceed to create an account",
            "ar" to "المتابعة لإنشاء حساب"),
        StringKey.ALREADY_CUSTOMER to mapOf("en" to "Already a customer?", "ar" to "هل أنت عميل بالفعل؟"),
        StringKey.SIGN_IN_WITH_ANOTHER to mapOf("en" to "Sign in with another email or mobile",
            "ar" to "تسجيل الدخول باستخدام بريد إلكتروني أو رقم آخر"),


        StringKey.REQUEST_WITHDRAWAL to mapOf("en" to "Request Withdrawal", "ar" to "طلب سحب"),

        StringKey.ACCOUNT_NUMBER_VALIDATION to mapOf("en" to "Account number must be 9–18 digits and contain numbers only.",
            "ar" to "يجب أن يتكون رقم الحساب من 9 إلى 18 رقمًا ويحتوي على أرقام فقط."),

        StringKey.IBAN_VALIDATION to mapOf("en" to "IBAN must start with 2 letters (country code), followed by 2 digits and 11–30 alphanumeric characters.",
            "ar" to "يجب أن يبدأ الآيبان بحرفين (رمز الدولة)، يتبعهما رقمين و11 إلى 30 حرفًا أو رقمًا."),

        StringKey.AMOUNT_REQUIRED to mapOf("en" to "Amount is required.", "ar" to "المبلغ مطلوب."),
        StringKey.INVALID_AMOUNT to mapOf("en" to "Invalid amount.", "ar" to "المبلغ غير صالح."),
        StringKey.AMOUNT_MIN_VALIDATION to mapOf("en" to "Amount must be greater than 100.", "ar" to "يجب أن يكون المبلغ أكبر من 100."),
        StringKey.AMOUNT_EXCEEDS_BALANCE to mapOf("en" to "Amount exceeds wallet balance.", "ar" to "المبلغ يتجاوز رصيد المحفظة."),
        StringKey.ACCOUNT_SELECTION_REQUIRED to mapOf("en" to "Account selection is required.", "ar" to "يجب اختيار الحساب."),

        StringKey.ADDITIONAL_INFO to mapOf("en" to "Additional Information", "ar" to "معلومات إضافية"),
        StringKey.ADD_BANK_DETAILS to mapOf("en" to "Add Bank Details", "ar" to "إضافة تفاصيل البنك"),

        StringKey.TRANSFER_TO_BANK to mapOf("en" to "Transfer Amount to bank account", "ar" to "تحويل المبلغ إلى الحساب البنكي"),
        StringKey.WALLET_BALANCE to mapOf("en" to "Your Wallet Balance", "ar" to "رصيد محفظتك"),
        StringKey.SELECT_BANK_ACCOUNT to mapOf("en" to "Select Bank Account", "ar" to "اختر الحساب البنكي"),
        StringKey.NOTE_OPTIONAL to mapOf("en" to "Note (Optional)", "ar" to "ملاحظة (اختياري)"),
        StringKey.TRANSFER_MONEY to mapOf("en" to "Transfer Money", "ar" to "تحويل الأموال"),

        StringKey.REFERENCE to mapOf("en" to "Reference", "ar" to "المرجع"),
        StringKey.TYPE to mapOf("en" to "Type", "ar" to "النوع"),
        StringKey.DATE to mapOf("en" to "Date", "ar" to "التاريخ"),
        StringKey.AMOUNT to mapOf("en" to "Amount", "ar" to "المبلغ"),
        StringKey.ACTION to mapOf("en" to "Action", "ar" to "الإجراء"),
        StringKey.STATUS to mapOf("en" to "Status", "ar" to "الحالة"),

        StringKey.ADD_ACCOUNT to mapOf("en" to "Add Account", "ar" to "إضافة حساب"),
        StringKey.ACCOUNT_HOLDER_NAME to mapOf("en" to "A/C Holder Name", "ar" to "اسم صاحب الحساب"),
        StringKey.ACCOUNT_NUMBER to mapOf("en" to "Account Number", "ar" to "رقم الحساب"),
        StringKey.BANK_NAME to mapOf("en" to "Bank Name", "ar" to "اسم البنك"),
        StringKey.IBAN_CODE to mapOf("en" to "IBAN Code", "ar" to "رمز الآيبان"),

        StringKey.RECEIVED to mapOf("en" to "Received", "ar" to "تم الاستلام"),
        StringKey.PENDING to mapOf("en" to "Pending", "ar" to "قيد الانتظار"),

        StringKey.CONDITION to mapOf("en" to "Condition", "ar" to "الحالة"),

        StringKey.EXPIRES_IN to mapOf("en" to "Expires in", "ar" to "تنتهي خلال"),

        StringKey.SELECT_CRYPTOCURRENCY to mapOf("en" to "Select Cryptocurrency", "ar" to "اختر العملة الرقمية"),
        StringKey.PAY_NOW to mapOf("en" to "Pay Now", "ar" to "ادفع الآن"),
        StringKey.CRYPTO_AMOUNT to mapOf("en" to "Crypto Amount", "ar" to "قيمة العملة الرقمية"),

        StringKey.COMPLETE_YOUR_TRANSACTION to mapOf("en" to "Complete Your Transaction", "ar" to "أكمل معاملتك"),
        StringKey.TOTAL_AMOUNT to mapOf("en" to "Total Amount", "ar" to "المبلغ الإجمالي"),
        StringKey.SEND_TO_ADDRESS to mapOf("en" to "Send To Address", "ar" to "أرسل إلى العنوان"),
        StringKey.PAYMENT_ID to mapOf("en" to "Payment ID", "ar" to "معرّف الدفع"),
        StringKey.CANCEL_TRANSACTION to mapOf("en" to "Cancel Transaction", "ar" to "إلغاء المعاملة"),

        StringKey.SELECT_A_COIN to mapOf("en" to "Select a Coin", "ar" to "اختر عملة"),
        StringKey.COMPLETE_YOUR_PAYMENT to mapOf("en" to "Complete Your Payment", "ar" to "أكمل الدفع"),

        StringKey.SELECT_COIN to mapOf("en" to "Select Coin", "ar" to "اختر العملة"),
        StringKey.AMOUNT to mapOf("en" to "Amount", "ar" to "المبلغ"),

        StringKey.SHIPPING_METHODS to mapOf("en" to "Shipping Methods", "ar" to "طرق الشحن"),
        StringKey.ADDRESS to mapOf("en" to "Address", "ar" to "العنوان"),

        StringKey.PAYMENT to mapOf("en" to "Payment", "ar" to "الدفع"),
        StringKey.SELECT_PAYMENT_METHOD to mapOf("en" to "Select a Payment Method", "ar" to "اختر طريقة الدفع"),

        StringKey.COD_CHARGES to mapOf("en" to "COD Charges", "ar" to "رسوم الدفع عند الاستلام"),
        StringKey.MANAGEMENT_FEE_ECARD to mapOf("en" to "Management Fee (E-Card)",
            "ar" to "رسوم الإدارة (بطاقة إلكترونية)"),

        StringKey.TRUSTED_SELLER to mapOf("en" to "Trusted Seller", "ar" to "بائع موثوق"),
        StringKey.STARTING_AT to mapOf("en" to "Starting at", "ar" to "ابتداءً من"),

        StringKey.TO to mapOf("en" to "To", "ar" to "إلى"),
        StringKey.APPLY to mapOf("en" to "Apply", "ar" to "تطبيق"),
        StringKey.CLEAR_FILTER to mapOf("en" to "Clear filter", "ar" to "مسح التصفية"),
        StringKey.SORT_BY to mapOf("en" to "Sort By", "ar" to "ترتيب حسب"),
        StringKey.FILTER_BY to mapOf("en" to "Filter by", "ar" to "تصفية حسب"),
        StringKey.MINIMUM_PRICE to mapOf("en" to "Minimum Price", "ar" to "أقل سعر"),
        StringKey.MAXIMUM_PRICE to mapOf("en" to "Maximum Price", "ar" to "أعلى سعر"),

        StringKey.MAX to mapOf("en" to "Max", "ar" to "الأقصى"),
        StringKey.MIN to mapOf("en" to "Min", "ar" to "الأدنى"),

        StringKey.ITEM to mapOf("en" to "item", "ar" to "عنصر"),
        StringKey.ITEMS to mapOf("en" to "items", "ar" to "عناصر"),

        StringKey.RECEIVER_DETAILS to mapOf("en" to "Receiver Details", "ar" to "تفاصيل المستلم"),

        StringKey.SEARCH_RESULTS_FOR to mapOf("en" to "Search results for", "ar" to "نتائج البحث عن"),
        StringKey.SEARCH_RESULTS to mapOf("en" to "Search results", "ar" to "نتائج البحث"),

        StringKey.RECEIVER_INFO to mapOf("en" to "Receiver Info", "ar" to "معلومات المستلم"),
        StringKey.FILTER to mapOf("en" to "Filter", "ar" to "تصفية"),
        StringKey.SORT to mapOf("en" to "Sort", "ar" to "ترتيب"),
        StringKey.SEE_MORE to mapOf("en" to "See more", "ar" to "عرض المزيد"),

        StringKey.SEARCH to mapOf("en" to "Search", "ar" to "بحث"),

        StringKey.IPHONE to mapOf("en" to "iPhone", "ar" to "آيفون"),
        StringKey.SHOES to mapOf("en" to "Shoes", "ar" to "أحذية"),
        StringKey.SUNSCREEN to mapOf("en" to "Sunscreen", "ar" to "واقي الشمس"),
        StringKey.TVS to mapOf("en" to "TVs", "ar" to "أجهزة التلفاز"),
        StringKey.COFFEE_TEA_SETS to mapOf("en" to "Coffee & Tea Sets", "ar" to "أطقم القهوة والشاي"),
        StringKey.NINTENDO to mapOf("en" to "Nintendo", "ar" to "نينتندو"),
        StringKey.WALMART to mapOf("en" to "Walmart", "ar" to "وول مارت"),
        StringKey.AMAZON to mapOf("en" to "Amazon", "ar" to "أمازون"),
        StringKey.GIFT_CARD to mapOf("en" to "Gift card", "ar" to "بطاقة هدية"),

        StringKey.OTP_SENT to mapOf("en" to "OTP Sent", "ar" to "تم إرسال رمز التحقق"),
        StringKey.VERIFY_OTP to mapOf("en" to "Verify OTP", "ar" to "تحقق من رمز التحقق"),
        StringKey.E_CARD_CODE to mapOf("en" to "E-Card Code", "ar" to "رمز البطاقة الإلكترونية"),
        StringKey.CARD_NUMBER to mapOf("en" to "Card Number", "ar" to "رقم البطاقة"),

        StringKey.CARD_NUMBER_COPIED to mapOf("en" to "Card Number Copied!", "ar" to "تم نسخ رقم البطاقة!"),
        StringKey.PIN_COPIED to mapOf("en" to "PIN Copied!", "ar" to "تم نسخ الرقم السري!"),
        StringKey.PIN to mapOf("en" to "PIN", "ar" to "الرقم السري"),
        StringKey.VALUE to mapOf("en" to "Value", "ar" to "القيمة"),
        StringKey.BRAND to mapOf("en" to "Brand", "ar" to "العلامة التجارية"),
        StringKey.NAME to mapOf("en" to "Name", "ar" to "الاسم"),
        StringKey.GIFT_CARD_DETAILS to mapOf("en" to "Gift Card Details", "ar" to "تفاصيل بطاقة الهدايا"),

        StringKey.VERIFY to mapOf("en" to "Verify", "ar" to "تحقق"),
        StringKey.OTP_CODE to mapOf("en" to "OTP Code", "ar" to "رمز التحقق"),

        StringKey.OTP_SENT_MESSAGE to mapOf(
            "en" to "We have sent you an Email and SMS with a 6-digit OTP Code.",
            "ar" to "لقد أرسلنا لك رسالة بريد إلكتروني ورسالة نصية تحتوي على رمز تحقق مكون من 6 أرقام."
        ),
        StringKey.ACCESS_E_CARD to mapOf("en" to "Access your E-Card", "ar" to "الوصول إلى بطاقتك الإلكترونية"),

        StringKey.CURRENT_PASSWORD to mapOf("en" to "Current Password", "ar" to "كلمة المرور الحالية"),
        StringKey.CONFIRM_DELETE_ACCOUNT_MESSAGE to mapOf(
            "en" to "If you're sure to delete your account,\nPlease enter your password",
            "ar" to "إذا كنت متأكدًا من حذف حسابك،\nيرجى إدخال كلمة المرور الخاصة بك"
        ),
        StringKey.GENDER_REQUIRED to mapOf("en" to "Gender is required", "ar" to "الجنس مطلوب"),
        StringKey.DOB_INVALID_FORMAT to mapOf(
            "en" to "Date of birth must be yyyy-MM-dd",
            "ar" to "يجب أن يكون تاريخ الميلاد بالتنسيق yyyy-MM-dd"
        ),

        StringKey.CANCELLED to mapOf("en" to "Cancelled", "ar" to "أُلغيت"),
        StringKey.RETURNS to mapOf("en" to "Returns", "ar" to "المرتجعات"),
        StringKey.ORDER_NUMBER to mapOf("en" to "Order#", "ar" to "رقم الطلب"),
        StringKey.PLACED_ON to mapOf("en" to "Placed on", "ar" to "تم الطلب في"),

        StringKey.VERIFY_YOUR to mapOf("en" to "Verify your", "ar" to "تحقق من"),
        StringKey.RETRY to mapOf("en" to "Retry", "ar" to "أعد المحاولة"),
        StringKey.SOMETHING_WENT_WRONG to mapOf("en" to "Something went wrong!", "ar" to "حدث خطأ ما"),

        StringKey.CHOOSE_LANGUAGE to mapOf("en" to "Choose Language", "ar" to "اختر اللغة"),
        StringKey.SUBMIT to mapOf("en" to "Submit", "ar" to "تأكيد"),
        StringKey.ENGLISH to mapOf("en" to "English", "ar" to "الإنجليزية"),
        StringKey.ARABIC to mapOf("en" to "Arabic", "ar" to "العربية"),

        StringKey.HOME to mapOf("en" to "Home", "ar" to "الرئيسية"),
        StringKey.CART to mapOf("en" to "Cart", "ar" to "عربة التسوق"),
        StringKey.CATEGORIES to mapOf("en" to "Categories", "ar" to "الفئات"),
        StringKey.WISHLIST to mapOf("en" to "Wishlist", "ar" to "قائمة الرغبات"),
        StringKey.PROFILE to mapOf("en" to "Profile", "ar" to "حسابي"),

        StringKey.ENTER_OTP to mapOf("en" to "Enter OTP", "ar" to "أدخل رمز التحقق"),
        StringKey.SEND_OTP to mapOf("en" to "Send OTP", "ar" to "إرسال رمز التحقق"),
        StringKey.CONTINUE to mapOf("en" to "Continue", "ar" to "استمرار"),
        StringKey.DIDNT_GET_OTP to mapOf("en" to "Didn't get OTP code?", "ar" to "لم يصلك رمز التحقق؟"),
        StringKey.RESEND_CODE to mapOf("en" to "Resend OTP", "ar" to "إعادة إرسال الرمز"),

        StringKey.ENTER_VERIFICATION_INFO to mapOf("en" to "Please enter 4 digit verification code sent to",
            "ar" to "يرجى إدخال رمز التحقق المكون من 4 أرقام المرسل إلى"),
        StringKey.VERIFY_EMAIL to mapOf("en" to "Verify your email", "ar" to "تحقق من بريدك الإلكتروني"),
        StringKey.RECEIVE_CODE_INFO to mapOf("en" to "You will receive verification code on",
            "ar" to "سوف تتلقى رمز التحقق على"),

        StringKey.SIGN_IN_OTP to mapOf("en" to "Sign In with OTP", "ar" to "تسجيل الدخول باستخدام رمز التحقق"),
        StringKey.SIGN_UP_OTP to mapOf("en" to "Sign Up with OTP", "ar" to "إنشاء حساب باستخدام رمز التحقق"),
        StringKey.SIGN_IN_PASSWORD to mapOf("en" to "Sign in with Password", "ar" to "تسجيل الدخول بكلمة المرور"),
        StringKey.SIGN_UP_PASSWORD to mapOf("en" to "Sign Up with Password", "ar" to "إنشاء حساب بكلمة المرور"),

        StringKey.ACCOUNT_VERIFICATION to mapOf("en" to "Account verification", "ar" to "التحقق من الحساب"),
        StringKey.ENTER_PASSWORD to mapOf("en" to "Enter Password", "ar" to "أدخل كلمة المرور"),
        StringKey.SIGN_IN to mapOf("en" to "Sign In", "ar" to "تسجيل الدخول"),
        StringKey.EMAIL to mapOf("en" to "Email", "ar" to "البريد الإلكتروني"),
        StringKey.ENTER_NAME to mapOf("en" to "Enter Your Name", "ar" to "أدخل اسمك"),
        StringKey.ENTER_PASSWORD_FIELD to mapOf("en" to "Enter Password", "ar" to "أدخل كلمة المرور"),

        StringKey.PASSWORD_REQUIREMENTS to mapOf(
            "en" to "Password must be at least 8 characters, include a digit, an uppercase letter, and a special character @, \$, !, %, *, ?, &",
            "ar" to "@, \$, !, %, *, ?, & يجب أن تتكون كلمة المرور من 8 أحرف على الأقل، وتتضمن رقمًا، وحرفًا كبيرًا، وحرفًا خاصًا."
        ),

        StringKey.SIGN_UP to mapOf("en" to "Sign Up", "ar" to "إنشاء حساب"),
        StringKey.ENTER_EMAIL_ADDRESS to mapOf("en" to "Enter your email address", "ar" to "أدخل عنوان بريدك الإلكتروني"),
        StringKey.INVALID_PHONE to mapOf("en" to "Please enter a valid phone number.", "ar" to "يرجى إدخال رقم هاتف صالح."),
        StringKey.INVALID_EMAIL to mapOf("en" to "Please enter a valid email address.", "ar" to "يرجى إدخال بريد إلكتروني صالح."),

        StringKey.PRIVACY_POLICY to mapOf("en" to "Privacy Policy", "ar" to "سياسة الخصوصية"),
        StringKey.PHONE_EMPTY_ERROR to mapOf("en" to "Phone number cannot be empty.", "ar" to "لا يمكن أن يكون رقم الهاتف فارغًا."),

        StringKey.SIGN_IN_EMAIL to mapOf("en" to "Sign in with Email", "ar" to "تسجيل الدخول بالبريد الإلكتروني"),
        StringKey.SIGN_IN_PHONE to mapOf("en" to "Sign in with Phone Number", "ar" to "تسجيل الدخول برقم الهاتف"),
        StringKey.SIGN_UP_EMAIL to mapOf("en" to "Sign up with Email", "ar" to "إنشاء حساب بالبريد الإلكتروني"),
        StringKey.SIGN_UP_PHONE to mapOf("en" to "Sign up with Phone Number", "ar" to "إنشاء حساب برقم الهاتف"),
        StringKey.FIRST_NAME_MIN_LENGTH to mapOf("en" to "First name must be at least 3 characters",
            "ar" to "يجب أن يكون الاسم الأول 3 أحرف على الأقل"),

        StringKey.FIRST_NAME to mapOf("en" to "First Name", "ar" to "الاسم الأول"),
        StringKey.LAST_NAME to mapOf("en" to "Last Name", "ar" to "اسم العائلة"),
        StringKey.LAST_NAME_MIN_LENGTH to mapOf("en" to "Last name must be at least 3 characters",
            "ar" to "يجب أن يكون اسم العائلة 3 أحرف على الأقل"),

        StringKey.CONFIRM_PASSWORD to mapOf("en" to "Confirm Password", "ar" to "تأكيد كلمة المرور"),
        StringKey.PASSWORDS_MUST_MATCH to mapOf("en" to "Password and confirm password must be same.",
            "ar" to "يجب أن تكون كلمة المرور وتأكيدها متطابقتين."),

        StringKey.ADD_NEW_ADDRESS to mapOf("en" to "Add new address", "ar" to "إضافة عنوان جديد"),
        StringKey.DELETE_ADDRESS to mapOf("en" to "Delete Address", "ar" to "حذف العنوان"),
        StringKey.CONFIRM_DELETE_ADDRESS to mapOf("en" to "Are you sure you want to delete this address?",
            "ar" to "هل أنت متأكد أنك تريد حذف هذا العنوان؟"),
        StringKey.DELETE to mapOf("en" to "Delete", "ar" to "حذف"),
        StringKey.CANCEL to mapOf("en" to "Cancel", "ar" to "إلغاء"),
        StringKey.MOBILE to mapOf("en" to "Mobile", "ar" to "رقم الجوال"),
        StringKey.EDIT to mapOf("en" to "Edit", "ar" to "تعديل"),
        StringKey.SET_DEFAULT to mapOf("en" to "Set Default", "ar" to "تعيين كافتراضي"),
        StringKey.REMOVE to mapOf("en" to "Remove", "ar" to "إزالة"),

        StringKey.OK to mapOf("en" to "Ok", "ar" to "حسنًا"),
        StringKey.ERROR to mapOf("en" to "Error", "ar" to "خطأ"),
        StringKey.CITY_REQUIRED to mapOf("en" to "City is required", "ar" to "المدينة مطلوبة"),
        StringKey.AREA_REQUIRED to mapOf("en" to "Area is required", "ar" to "المنطقة مطلوبة"),
        StringKey.FIRST_NAME_REQUIRED to mapOf("en" to "First Name is required", "ar" to "الاسم الأول مطلوب"),
        StringKey.LAST_NAME_REQUIRED to mapOf("en" to "Last Name is required", "ar" to "اسم العائلة مطلوب"),
        StringKey.PHONE_REQUIRED to mapOf("en" to "Phone number is required", "ar" to "رقم الهاتف مطلوب"),
        StringKey.INVALID_PHONE_NUMBER to mapOf("en" to "Invalid phone number", "ar" to "رقم الهاتف غير صالح"),
        StringKey.STREET_REQUIRED to mapOf("en" to "Street is required", "ar" to "الشارع مطلوب"),
        StringKey.REQUIRED to mapOf("en" to "Required", "ar" to "مطلوب"),
        StringKey.SELECT_CITY to mapOf("en" to "Select City", "ar" to "اختر المدينة"),
        StringKey.CITY to mapOf("en" to "City", "ar" to "المدينة"),
        StringKey.SELECT_AREA to mapOf("en" to "Select Area", "ar" to "اختر المنطقة"),
        StringKey.STREET_ADDRESS to mapOf("en" to "Street Address", "ar" to "عنوان الشارع"),
        StringKey.UPDATE_ADDRESS to mapOf("en" to "Update Address", "ar" to "تحديث العنوان"),
        StringKey.UPDATING to mapOf("en" to "Updating...", "ar" to "جارٍ التحديث..."),
        StringKey.SAVE_ADDRESS to mapOf("en" to "Save Address", "ar" to "حفظ العنوان"),
        StringKey.SAVING to mapOf("en" to "Saving...", "ar" to "جارٍ الحفظ..."),
        StringKey.ADDRESS_SAVED to mapOf("en" to "Address saved!", "ar" to "تم حفظ العنوان!"),
        StringKey.SELECT_A_CITY to mapOf("en" to "Select a city", "ar" to "اختر مدينة"),
        StringKey.SELECT_AN_AREA to mapOf("en" to "Select a Area / District", "ar" to "اختر منطقة"),
        StringKey.CHANGE_PASSWORD to mapOf("en" to "Change your password", "ar" to "تغيير كلمة المرور"),
        StringKey.ADDRESSES to mapOf("en" to "Addresses", "ar" to "العناوين"),
        StringKey.CHANGE_COUNTRY_LANGUAGE to mapOf("en" to "Change country & language",
            "ar" to "تغيير الدولة واللغة"),
        StringKey.SHOW_NOTIFICATIONS to mapOf("en" to "Show Notifications", "ar" to "عرض الإشعارات"),
        StringKey.REDEEM_WALLET to mapOf("en" to "Redeem Wallet", "ar" to "استرداد المحفظة"),
        StringKey.CONTACT_US to mapOf("en" to "Contact us", "ar" to "اتصل بنا"),
        StringKey.WARRANTY_POLICY to mapOf("en" to "Warranty Policy", "ar" to "سياسة الضمان"),
        StringKey.RETURN_POLICY to mapOf("en" to "Return policy", "ar" to "سياسة الإرجاع"),
        StringKey.FAQ to mapOf("en" to "FAQ", "ar" to "الأسئلة الشائعة"),
        StringKey.ABOUT_US to mapOf("en" to "About Us", "ar" to "معلومات عنا"),
        StringKey.TERMS_OF_USE to mapOf("en" to "Terms of use", "ar" to "شروط الاستخدام"),
        StringKey.RATE_APP to mapOf("en" to "Rate The App", "ar" to "قيّم التطبيق"),
        StringKey.SIGN_OUT to mapOf("en" to "Sign Out", "ar" to "تسجيل الخروج"),
        StringKey.PERSONAL_INFO to mapOf("en" to "Personal Info", "ar" to "المعلومات الشخصية"),
        StringKey.SETTINGS to mapOf("en" to "Settings", "ar" to "الإعدادات"),
        StringKey.REACH_OUT_TO_US to mapOf("en" to "Reach out to us", "ar" to "تواصل معنا"),
        StringKey.ADD_PHONE_NUMBER to mapOf("en" to "Add Phone Number", "ar" to "أضف رقم الهاتف"),
        StringKey.CHANGE_PHONE_NUMBER to mapOf("en" to "Change Phone Number", "ar" to "تغيير رقم الهاتف"),
        StringKey.PHONE_NUMBER to mapOf("en" to "Phone Number", "ar" to "رقم الهاتف"),
        StringKey.SAVE to mapOf("en" to "Save", "ar" to "حفظ"),
        StringKey.DELETE_ACCOUNT_TITLE to mapOf("en" to "Delete Account?", "ar" to "حذف الحساب؟"),
        StringKey.CONFIRM_DELETE_ACCOUNT to mapOf("en" to "Are you sure you want to delete your account? This action cannot be undone.",
            "ar" to "هل أنت متأكد أنك تريد حذف حسابك؟ لا يمكن التراجع عن هذا الإجراء."),
        StringKey.GENDER to mapOf("en" to "Gender", "ar" to "الجنس"),
        StringKey.DATE_OF_BIRTH to mapOf("en" to "Date of Birth", "ar" to "تاريخ الميلاد"),
        StringKey.ADD_YOUR_PHONE_NUMBER to mapOf("en" to "Add your phone number", "ar" to "أضف رقم هاتفك"),
        StringKey.PHONE to mapOf("en" to "Phone", "ar" to "الهاتف"),
        StringKey.ADD_YOUR_EMAIL to mapOf("en" to "Add your email", "ar" to "أضف بريدك الإلكتروني"),
        StringKey.DELETE_YOUR_ACCOUNT to mapOf("en" to "Delete your Account", "ar" to "احذف حسابك"),
        StringKey.MALE to mapOf("en" to "Male", "ar" to "ذكر"),
        StringKey.FEMALE to mapOf("en" to "Female", "ar" to "أنثى"),
        StringKey.OTHER to mapOf("en" to "Other", "ar" to "آخر"),
        StringKey.PREFER_NOT_TO_SAY to mapOf("en" to "Prefer not to say", "ar" to "أفضل عدم الإفصاح"),
        StringKey.WELCOME to mapOf("en" to "Welcome", "ar" to "مرحبًا"),
        StringKey.SELECT_COUNTRY_LANGUAGE_PROMPT to mapOf("en" to "Please select a country and language",
            "ar" to "يرجى اختيار الدولة واللغة"),
        StringKey.SELECT_GENDER to mapOf("en" to "Select your gender", "ar" to "اختر جنسك"),
        StringKey.ENTER_DATE_OF_BIRTH to mapOf("en" to "Enter your date of birth", "ar" to "أدخل تاريخ ميلادك"),
        StringKey.MOVE_TO_CART to mapOf("en" to "Move to Cart", "ar" to "نقل إلى السلة"),
        StringKey.MY_ORDERS to mapOf("en" to "My Orders", "ar" to "طلباتي"),
        StringKey.CHECKOUT to mapOf("en" to "Checkout", "ar" to "إتمام الشراء"),
        StringKey.TOTAL to mapOf("en" to "Total", "ar" to "الإجمالي"),
        StringKey.ADD_TO_CART to mapOf("en" to "Add to Cart", "ar" to "أضف إلى السلة"),
        StringKey.RECENT_HISTORY to mapOf("en" to "Recent History", "ar" to "السجل الحديث"),
        StringKey.CLEAR_ALL to mapOf("en" to "Clear all", "ar" to "مسح الكل"),
        StringKey.SEE_ALL to mapOf("en" to "See all", "ar" to "عرض الكل"),
        StringKey.MATCHING_PRODUCTS to mapOf("en" to "Matching Products", "ar" to "المنتجات المطابقة"),
        StringKey.MOVE_TO_WISHLIST to mapOf("en" to "Move to Wishlist", "ar" to "نقل إلى قائمة الرغبات"),
        StringKey.SEARCH_PLACEHOLDER to mapOf("en" to "What are you looking for?", "ar" to "ماذا تبحث عن؟"),
        StringKey.GO_TO_CART to mapOf("en" to "Go to Cart", "ar" to "اذهب إلى السلة"),
        StringKey.LEARN_MORE to mapOf("en" to "Learn more", "ar" to "اعرف المزيد"),
        StringKey.SEE_MORE_IN to mapOf("en" to "See more in", "ar" to "عرض المزيد في"),
        StringKey.ABOUT_PRODUCT to mapOf("en" to "About this product", "ar" to "حول هذا المنتج"),
        StringKey.ITEM_ADDED_TO_CART to mapOf("en" to "Item Added to Cart", "ar" to "تمت إضافة العنصر إلى السلة"),
        StringKey.ITEM_ADDED_TO_WISHLIST to mapOf("en" to "Item added to wishlist", "ar" to "تمت إضافة العنصر إلى قائمة الرغبات"),
        StringKey.FAILED_TO_ADD_TO_WISHLIST to mapOf("en" to "Failed to add to wishlist", "ar" to "فشل في الإضافة إلى قائمة الرغبات"),
        StringKey.ENTER_VERIFICATION_CODE to mapOf("en" to "Please enter the verification code sent to you", "ar" to "يرجى إدخال رمز التحقق المرسل إليك"),
        StringKey.ORDER_SUMMARY to mapOf("en" to "Order Summary", "ar" to "ملخص الطلب"),
        StringKey.SOLD_BY to mapOf("en" to "Sold by", "ar" to "تم البيع بواسطة"),
        StringKey.ORDERED_ON to mapOf("en" to "Ordered on", "ar" to "تم الطلب في"),
        StringKey.EXPECTED_ON to mapOf("en" to "Expected on", "ar" to "متوقع في"),
        StringKey.PAYMENT_METHOD to mapOf("en" to "Payment method", "ar" to "طريقة الدفع"),
        StringKey.CANCEL_ORDER to mapOf("en" to "Cancel Order", "ar" to "إلغاء الطلب"),
        StringKey.DOWNLOAD_INVOICE to mapOf("en" to "Download Invoice", "ar" to "تحميل الفاتورة"),
        StringKey.DELIVERY_ADDRESS to mapOf("en" to "Delivery address", "ar" to "عنوان التوصيل"),
        StringKey.SUBTOTAL to mapOf("en" to "Subtotal", "ar" to "المجموع الفرعي"),
        StringKey.SHIPPING to mapOf("en" to "Shipping", "ar" to "الشحن"),
        StringKey.DELIVERY_CHARGES to mapOf("en" to "Delivery Charges", "ar" to "رسوم التوصيل"),
        StringKey.TAX to mapOf("en" to "Tax", "ar" to "الضريبة"),
        StringKey.GRAND_TOTAL to mapOf("en" to "Grand Total", "ar" to "الإجمالي الكلي"),
        StringKey.INCLUSIVE_OF_VAT to mapOf("en" to "(Inclusive of VAT)", "ar" to "(شامل ضريبة القيمة المضافة)"),
        StringKey.ORDER_PLACED to mapOf("en" to "Order Placed", "ar" to "تم تقديم الطلب"),
        StringKey.PROCESSING to mapOf("en" to "Processing", "ar" to "قيد المعالجة"),
        StringKey.PACKED to mapOf("en" to "Packed", "ar" to "تم التغليف"),
        StringKey.SHIPPED to mapOf("en" to "Shipped", "ar" to "تم الشحن"),
        StringKey.DELIVERED to mapOf("en" to "Delivered", "ar" to "تم التوصيل"),
        StringKey.CART_SUMMARY to mapOf("en" to "Cart Summary", "ar" to "ملخص السلة"),


        StringKey.LETS_GET_YOU_BACK_IN to mapOf(
            "en" to "Let's Get You Back In",
            "ar" to "دعنا نساعدك على العودة"
        ),

        StringKey.SET_NEW_PASSWORD_DESCRIPTION to mapOf(
            "en" to "Set a new password and you'll be up and running in no time.",
            "ar" to "قم بتعيين كلمة مرور جديدة وستكون جاهزًا في وقت قصير."
        ),

        StringKey.NEW_PASSWORD to mapOf(
            "en" to "New Password",
            "ar" to "كلمة المرور الجديدة"
        ),

        StringKey.RESET_PASSWORD to mapOf(
            "en" to "Reset Password",
            "ar" to "إعادة تعيين كلمة المرور"
        ),

        StringKey.ENTER_CODE_BELOW to mapOf(
            "en" to "Please enter it below to verify.",
            "ar" to "يرجى إدخال الرمز أدناه للتحقق."
        ),

        StringKey.JUST_ONE_MORE_STEP to mapOf(
            "en" to "Just One More Step!",
            "ar" to "خطوة واحدة فقط متبقية!"
        ),

        StringKey.OTP_SENT_TO to mapOf(
            "en" to "A one-time password has been sent successfully to",
            "ar" to "تم إرسال رمز التحقق لمرة واحدة بنجاح إلى"
        ),

        StringKey.USE_EMAIL_FOR_VERIFICATION to mapOf(
            "en" to "Use Email for Verification",
            "ar" to "استخدم البريد الإلكتروني للتحقق"
        ),

        StringKey.USE_PHONE_FOR_VERIFICATION to mapOf(
            "en" to "Use Phone Number for Verification",
            "ar" to "استخدم رقم الهاتف للتحقق"
        ),

        StringKey.FORGOT_PASSWORD to mapOf(
            "en" to "Forgot password?",
            "ar" to "هل نسيت كلمة المرور؟"
        ),

        StringKey.NO_WORRIES_DESCRIPTION to mapOf(
            "en" to "No worries - just enter your email or phone, and we'll get you back in.",
            "ar" to "لا تقلق - فقط أدخل بريدك الإلكتروني أو رقم هاتفك وسنساعدك على العودة."
        ),



        StringKey.CLAIM_WARRENTY to mapOf("en" to "Claim Warranty", "ar" to "المطالبة بالضمان"),
        StringKey.CONTACT_SELLER to mapOf("en" to "Contact Seller", "ar" to "تواصل مع البائع"),
        StringKey.FREE_DELIVERY to mapOf("en" to "Free Delivery", "ar" to "توصيل مجاني"),
        StringKey.RETURN to mapOf("en" to "Return", "ar" to "إرجاع"),
        StringKey.RETURN_DETAILS2 to mapOf("en" to "Return Details", "ar" to "تفاصيل الإرجاع"),
        StringKey.RETURN_ITEM to mapOf("en" to "Return Item", "ar" to "إرجاع المنتج"),
        StringKey.SAVE_FOR_LATER to mapOf("en" to "Save for Later", "ar" to "حفظ لوقت لاحق"),
        StringKey.SELECT_PRODUCTS_QUALIY_FOR_FREE_DELIVERY to mapOf(
            "en" to "Select products to qualify for free delivery",
            "ar" to "اختر المنتجات لتحصل على التوصيل المجاني"
        ),
        StringKey.USE_PASSWORD to mapOf("en" to "Use Password", "ar" to "استخدم كلمة المرور"),
        StringKey.WHY_IS_MY_GIFT_ITEM_EARNING_MILES to mapOf(
            "en" to "Why is my gift item earning miles?",
            "ar" to "لماذا يكسب منتج الهدية أميالاً؟"
        ),
        )

    /**
     * Returns the string for the saved language, or "[key]" when no translation exists.
     */
    operator fun get(key: StringKey): String {
        // The language is read again on every call rather than cached in the object. A switch from
        // "en" to "ar" therefore shows up on the very next lookup. Text that was already fetched
        // does not change until the caller calls get again.
        val language = savedLanguage
        // Two chained lookups; the safe call stops at null when the key has no entry, and a
        // missing language code also gives null. Either null falls through to the elvis branch,
        // which wraps the key's string form in square brackets. Tracing it: with language "ar",
        // CART returns "عربة التسوق". With language "fr", the CART inner map exists, but get("fr")
        // is null, so the result is "[" plus the key text plus "]". The bracketed result makes an
        // untranslated string stand out on screen rather than crashing.
        return localizedStrings[key]?.get(language) ?: "[${key}]"
    }
}
