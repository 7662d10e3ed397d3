/*
 * Holds a fixed, in-memory bank of multiple-choice school test questions, each with English and
 * Hindi text. Questions are grouped into private lists per subject and class. The public subjects
 * list joins them, each subject mapping a class number from 9 to 12 to its list. Each question
 * pairs optionsEn with optionsHi by position, so one correctIndex marks the right answer in both
 * languages. Nothing here is changed after it is built, so callers only read subjects and choose a
 * subject and class from it.
 */
package com.elbetix.ui.screens

/**
 * As a Kotlin object this has one instance, built the first time it is accessed, and every caller
 * shares the same lists.
 */
object SchoolTestsData {

    /**
     * Every question's correctIndex is a zero-based index into options. Here 2 selects "√2", the
     * third entry. Reordering options without updating correctIndex would mark a different answer as
     * right.
     */
    private val mathQuestions9 = listOf(
        SchoolQuestion(
            questionEn = "Which of the following is an irrational number?",
            questionHi = "निम्नलिखित में से कौन सी एक अपरिमेय संख्या है?",
            optionsEn = listOf("√4", "√9", "√2", "√16"),
            optionsHi = listOf("√4", "√9", "√2", "√16"),
            correctIndex = 2,
            explanationEn = "√2 = 1.41421… is non-terminating and non-repeating, hence irrational. √4=2, √9=3, √16=4 are rational.",
            explanationHi = "√2 = 1.41421… एक अनंत और अनावर्ती दशमलव है, इसलिए यह अपरिमेय संख्या है। √4=2, √9=3, √16=4 परिमेय हैं।"
        ),
        SchoolQuestion(
            questionEn = "What is the degree of the polynomial 4x³ - 3x² + 5x - 7?",
            questionHi = "बहुपद 4x³ - 3x² + 5x - 7 की घात क्या है?",
            optionsEn = listOf("1", "2", "3", "4"),
            optionsHi = listOf("1", "2", "3", "4"),
            correctIndex = 2,
            explanationEn = "The degree of a polynomial is the highest power of the variable. Here the highest power of x is 3.",
            explanationHi = "बहुपद की घात चर की सबसे उच्च घात होती है। यहाँ x की सबसे ऊँची घात 3 है।"
        ),
        SchoolQuestion(
            questionEn = "If the linear equation 3x + 4y = 12 is satisfied by x = 0, what is y?",
            questionHi = "यदि रैखिक समीकरण 3x + 4y = 12 में x = 0 हो, तो y का मान क्या होगा?",
            optionsEn = listOf("2", "3", "4", "6"),
            optionsHi = listOf("2", "3", "4", "6"),
            correctIndex = 1,
            explanationEn = "Put x=0: 3(0) + 4y = 12 → 4y = 12 → y = 3.",
            explanationHi = "x=0 रखने पर: 3(0) + 4y = 12 → 4y = 12 → y = 3।"
        )
    )

    /**
     * Class 10 mathematics has three questions. In the HCF question, correctIndex 1 selects "6",
     * which matches the traced division 18 = 12×1 + 6, then 12 = 6×2 + 0. In the discriminant
     * question, index 0 selects "1", not "-1" at index 1, so a shift of one position would flip
     * the sign of the answer.
     */
    private val mathQuestions10 = listOf(
        SchoolQuestion(
            questionEn = "The HCF of 12 and 18 by Euclid's algorithm is:",
            questionHi = "यूक्लिड एल्गोरिदम से 12 और 18 का HCF है:",
            optionsEn = listOf("3", "6", "9", "12"),
            optionsHi = listOf("3", "6", "9", "12"),
            correctIndex = 1,
            explanationEn = "18 = 12×1 + 6; 12 = 6×2 + 0. So HCF = 6.",
            explanationHi = "18 = 12×1 + 6; 12 = 6×2 + 0। अतः HCF = 6।"
        ),
        SchoolQuestion(
            questionEn = "The discriminant of the quadratic equation x² - 5x + 6 = 0 is:",
            questionHi = "द्विघात समीकरण x² - 5x + 6 = 0 का विविक्तकर (discriminant) है:",
            optionsEn = listOf("1", "-1", "25", "24"),
            optionsHi = listOf("1", "-1", "25", "24"),
            correctIndex = 0,
            explanationEn = "D = b² - 4ac = 25 - 4(1)(6) = 25 - 24 = 1.",
            explanationHi = "D = b² - 4ac = 25 - 4(1)(6) = 25 - 24 = 1।"
        ),
        SchoolQuestion(
            questionEn = "The value of sin²30° + cos²30° is:",
            questionHi = "sin²30° + cos²30° का मान है:",
            optionsEn = listOf("0", "½", "√3/2", "1"),
            optionsHi = listOf("0", "½", "√3/2", "1"),
            correctIndex = 3,
            explanationEn = "By Pythagorean identity: sin²θ + cos²θ = 1 for all values of θ.",
            explanationHi = "पाइथागोरस सर्वसमिका से: sin²θ + cos²θ = 1, सभी मानों के लिए।"
        )
    )

    /**
     * Class 11 mathematics has two questions, so lists differ in length from class to class and
     * callers should not assume a fixed count. Index 1 selects "{2,3}", the elements A and B
     * share. Index 2 selects "1/2", the value of sin 30°.
     */
    private val mathQuestions11 = listOf(
        SchoolQuestion(
            questionEn = "If A = {1,2,3} and B = {2,3,4}, then A ∩ B is:",
            questionHi = "यदि A = {1,2,3} और B = {2,3,4} हो, तो A ∩ B है:",
            optionsEn = listOf("{1,2,3,4}", "{2,3}", "{1,4}", "{1,2,3,4,5}"),
            optionsHi = listOf("{1,2,3,4}", "{2,3}", "{1,4}", "{1,2,3,4,5}"),
            correctIndex = 1,
            explanationEn = "Intersection contains elements common to both sets. Common elements of A and B are 2 and 3.",
            explanationHi = "सर्वनिष्ठ में वे तत्व होते हैं जो दोनों समुच्चयों में हों। A और B के सामान्य तत्व 2 और 3 हैं।"
        ),
        SchoolQuestion(
            questionEn = "The value of sin(π/6) is:",
            questionHi = "sin(π/6) का मान है:",
            optionsEn = listOf("√3/2", "1/√2", "1/2", "1"),
            optionsHi = listOf("√3/2", "1/√2", "1/2", "1"),
            correctIndex = 2,
            explanationEn = "π/6 = 30°. sin30° = 1/2.",
            explanationHi = "π/6 = 30°। sin30° = 1/2।"
        )
    )

    /**
     * Class 12 mathematics holds a single question. correctIndex 1 selects "2", the order of the
     * highest derivative d²y/dx². The option "3" is the cube's exponent, which a misaligned index
     * would mark as correct.
     */
    private val mathQuestions12 = listOf(
        SchoolQuestion(
            questionEn = "What is the order of the differential equation (d²y/dx²)³ + (dy/dx)² = 0?",
            questionHi = "अवकल समीकरण (d²y/dx²)³ + (dy/dx)² = 0 की कोटि (order) क्या है?",
            optionsEn = listOf("1", "2", "3", "4"),
            optionsHi = listOf("1", "2", "3", "4"),
            correctIndex = 1,
            explanationEn = "The order of a differential equation is the order of the highest derivative present. Here it is 2.",
            explanationHi = "अवकल समीकरण की कोटि सबसे उच्च कोटि के अवकलज (derivative) के बराबर होती है। यहाँ यह 2 है।"
        )
    )

    /**
     * Unlike the mathematics lists, the science Hindi options are translations rather than copies
     * of the English strings. Entries must therefore stay at matching positions in both lists.
     * Here index 2 is "Mitochondria" in optionsEn and "माइटोकॉन्ड्रिया" in optionsHi, and index 1
     * is "m/s²" and "मीटर/सेकंड²".
     */
    private val scienceQuestions9 = listOf(
        SchoolQuestion(
            questionEn = "Which of the following cell organelles is known as the powerhouse of the cell?",
            questionHi = "निम्नलिखित कोशिकांगों में से किसे कोशिका का 'पावरहाउस' कहा जाता है?",
            optionsEn = listOf("Golgi apparatus", "Plastids", "Mitochondria", "Lysosomes"),
            optionsHi = listOf("गॉल्जी उपकरण", "लवक", "माइटोकॉन्ड्रिया", "लाइसोसोम"),
            correctIndex = 2,
            explanationEn = "Mitochondria is the powerhouse of the cell because it produces energy in the form of ATP.",
            explanationHi = "माइटोकॉन्ड्रिया को कोशिका का बिजलीघर कहा जाता है क्योंकि यह एटीपी (ATP) के रूप में ऊर्जा का निर्माण करता है।"
        ),
        SchoolQuestion(
            questionEn = "What is the SI unit of acceleration?",
            questionHi = "त्वरण का एसआई (SI) मात्रक क्या है?",
            optionsEn = listOf("m/s", "m/s²", "m.s", "kg.m/s"),
            optionsHi = listOf("मीटर/सेकंड", "मीटर/सेकंड²", "मीटर.सेकंड", "किग्रा.मीटर/सेकंड"),
            correctIndex = 1,
            explanationEn = "Acceleration is rate of change of velocity. Unit is (m/s) / s = m/s².",
            explanationHi = "त्वरण वेग में परिवर्तन की दर है। इसका मात्रक (मीटर/सेकंड) / सेकंड = मीटर/सेकंड² है।"
        )
    )

    /**
     * Both class 10 science questions use correctIndex 2. It selects "Fe2O3.xH2O" for rust and
     * "Nitrogen" / "नाइट्रोजन" for the chips packet. The rust options include the plain "Fe2O3" at
     * index 0, so the hydrated form must remain third.
     */
    private val scienceQuestions10 = listOf(
        SchoolQuestion(
            questionEn = "What is the chemical formula of rust?",
            questionHi = "लोहे पर जंग लगने का रासायनिक सूत्र क्या है?",
            optionsEn = listOf("Fe2O3", "Fe3O4", "Fe2O3.xH2O", "Fe(OH)2"),
            optionsHi = listOf("Fe2O3", "Fe3O4", "Fe2O3.xH2O", "Fe(OH)2"),
            correctIndex = 2,
            explanationEn = "Rust is hydrated ferric oxide: Fe2O3.xH2O.",
            explanationHi = "जंग हाइड्रेटेड फेरिक ऑक्साइड होता है: Fe2O3.xH2O।"
        ),
        SchoolQuestion(
            questionEn = "Which gas is used in chips packets to prevent oxidation?",
            questionHi = "चिप्स के पैकेट में ऑक्सीकरण रोकने के लिए कौन सी गैस भरी जाती है?",
            optionsEn = listOf("Oxygen", "Hydrogen", "Nitrogen", "Chlorine"),
            optionsHi = listOf("ऑक्सीजन", "हाइड्रोजन", "नाइट्रोजन", "क्लोरीन"),
            correctIndex = 2,
            explanationEn = "Nitrogen gas is inert and prevents oxidation (rancidity) of oils in chips.",
            explanationHi = "नाइट्रोजन गैस अक्रिय होती है और चिप्स के तेल के ऑक्सीकरण (विकृतगंधिता) को रोकती है।"
        )
    )

    /**
     * correctIndex 0 selects the first option, [M⁻¹ L³ T⁻²]. This matches the explanation's
     * derivation [M L T⁻²][L²]/[M²].
     */
    private val scienceQuestions11 = listOf(
        SchoolQuestion(
            questionEn = "What is the dimension of Universal Gravitational Constant (G)?",
            questionHi = "सार्वत्रिक गुरुत्वाकर्षण नियतांक (G) की विमा क्या है?",
            optionsEn = listOf("[M⁻¹ L³ T⁻²]", "[M L T⁻²]", "[M L² T⁻²]", "[M⁻² L² T⁻¹]"),
            optionsHi = listOf("[M⁻¹ L³ T⁻²]", "[M L T⁻²]", "[M L² T⁻²]", "[M⁻² L² T⁻¹]"),
            correctIndex = 0,
            explanationEn = "F = G m1 m2 / r² → G = F r² / (m1 m2). Dimensions: [M L T⁻²] [L²] / [M²] = [M⁻¹ L³ T⁻²].",
            explanationHi = "F = G m1 m2 / r² → G = F r² / (m1 m2)। विमाएँ: [M L T⁻²] [L²] / [M²] = [M⁻¹ L³ T⁻²]।"
        )
    )

    /**
     * correctIndex 1 selects "Coulomb-Meter" and "कूलाम-मीटर", the unit of p = q × 2a. The
     * neighbouring "Coulomb/Meter" at index 0 is the easy off-by-one mistake.
     */
    private val scienceQuestions12 = listOf(
        SchoolQuestion(
            questionEn = "What is the unit of electric dipole moment?",
            questionHi = "विद्युत द्विध्रुव आघूर्ण का मात्रक क्या है?",
            optionsEn = listOf("Coulomb/Meter", "Coulomb-Meter", "Volt/Meter", "Newton/Coulomb"),
            optionsHi = listOf("कूलाम/मीटर", "कूलाम-मीटर", "वोल्ट/मीटर", "न्यूटन/कूलाम"),
            correctIndex = 1,
            explanationEn = "Dipole moment p = q * 2a. Unit: Coulomb * Meter (C·m).",
            explanationHi = "द्विध्रुव आघूर्ण p = q * 2a। मात्रक: कूलाम * मीटर (C·m)।"
        )
    )

    /**
     * This is declared after all the question lists because Kotlin runs object property
     * initializers in declaration order. If it were moved above them, the map values would be read
     * before the lists were assigned. mapOf keeps insertion order, so classes iterate as 9, 10,
     * 11, 12. A class number with no entry, such as 8, has no list in classes. The ids "math" and
     * "science" are distinct, which lets a caller pick a subject by id without ambiguity.
     */
    val subjects = listOf(
        SchoolSubject(
            id = "math",
            subjectEn = "Mathematics",
            subjectHi = "गणित",
            icon = "📐",
            classes = mapOf(
                9 to mathQuestions9,
                10 to mathQuestions10,
                11 to mathQuestions11,
                12 to mathQuestions12
            )
        ),
        SchoolSubject(
            id = "science",
            subjectEn = "Science",
            subjectHi = "विज्ञान",
            icon = "🧬",
            classes = mapOf(
                9 to scienceQuestions9,
                10 to scienceQuestions10,
                11 to scienceQuestions11,
                12 to scienceQuestions12
            )
        )
    )
}
