package com.elbetix.ui.screens

/**
 * The question lists are declared above subjects on purpose. Object properties initialize in
 * textual order, and subjects reads these lists as it is built. Keep any new list above subjects
 * too.
 */
object SchoolTestsData {

    /**
     * Every question's correct value is a zero-based index into options. Here 2 selects "√2", the
     * third entry. Reordering options without updating correct would mark a different answer as
     * right.
     */
    private val mathQuestions9 = listOf(
        SchoolQuestion(
            q = "Which of the following is an irrational number?",
            qHi = "निम्नलिखित में से कौन सी एक अपरिमेय संख्या है?",
            options = listOf("√4", "√9", "√2", "√16"),
            optionsHi = listOf("√4", "√9", "√2", "√16"),
            correct = 2,
            expl = "√2 = 1.41421… is non-terminating and non-repeating, hence irrational. √4=2, √9=3, √16=4 are rational.",
            explHi = "√2 = 1.41421… एक अनंत और अनावर्ती दशमलव है, इसलिए यह अपरिमेय संख्या है। √4=2, √9=3, √16=4 परिमेय हैं।"
        ),
        SchoolQuestion(
            q = "What is the degree of the polynomial 4x³ - 3x² + 5x - 7?",
            qHi = "बहुपद 4x³ - 3x² + 5x - 7 की घात क्या है?",
            options = listOf("1", "2", "3", "4"),
            optionsHi = listOf("1", "2", "3", "4"),
            correct = 2,
            expl = "The degree of a polynomial is the highest power of the variable. Here the highest power of x is 3.",
            explHi = "बहुपद की घात चर की सबसे उच्च घात होती है। यहाँ x की सबसे ऊँची घात 3 है।"
        ),
        SchoolQuestion(
            q = "If the linear equation 3x + 4y = 12 is satisfied by x = 0, what is y?",
            qHi = "यदि रैखिक समीकरण 3x + 4y = 12 में x = 0 हो, तो y का मान क्या होगा?",
            options = listOf("2", "3", "4", "6"),
            optionsHi = listOf("2", "3", "4", "6"),
            correct = 1,
            expl = "Put x=0: 3(0) + 4y = 12 → 4y = 12 → y = 3.",
            explHi = "x=0 रखने पर: 3(0) + 4y = 12 → 4y = 12 → y = 3।"
        )
    )

    /**
     * The explanations repeat the working step by step. For the HCF question, 18 = 12×1 + 6 and
     * then 12 = 6×2 + 0, which gives 6 at index 1. Editing the numbers in q means editing expl and
     * explHi to match.
     */
    private val mathQuestions10 = listOf(
        SchoolQuestion(
            q = "The HCF of 12 and 18 by Euclid's algorithm is:",
            qHi = "यूक्लिड एल्गोरिदम से 12 और 18 का HCF है:",
            options = listOf("3", "6", "9", "12"),
            optionsHi = listOf("3", "6", "9", "12"),
            correct = 1,
            expl = "18 = 12×1 + 6; 12 = 6×2 + 0. So HCF = 6.",
            explHi = "18 = 12×1 + 6; 12 = 6×2 + 0। अतः HCF = 6।"
        ),
        SchoolQuestion(
            q = "The discriminant of the quadratic equation x² - 5x + 6 = 0 is:",
            qHi = "द्विघात समीकरण x² - 5x + 6 = 0 का विविक्तकर (discriminant) है:",
            options = listOf("1", "-1", "25", "24"),
            optionsHi = listOf("1", "-1", "25", "24"),
            correct = 0,
            expl = "D = b² - 4ac = 25 - 4(1)(6) = 25 - 24 = 1.",
            explHi = "D = b² - 4ac = 25 - 4(1)(6) = 25 - 24 = 1।"
        ),
        SchoolQuestion(
            q = "The value of sin²30° + cos²30° is:",
            qHi = "sin²30° + cos²30° का मान है:",
            options = listOf("0", "½", "√3/2", "1"),
            optionsHi = listOf("0", "½", "√3/2", "1"),
            correct = 3,
            expl = "By Pythagorean identity: sin²θ + cos²θ = 1 for all values of θ.",
            explHi = "पाइथागोरस सर्वसमिका से: sin²θ + cos²θ = 1, सभी मानों के लिए।"
        )
    )

    private val mathQuestions11 = listOf(
        SchoolQuestion(
            q = "If A = {1,2,3} and B = {2,3,4}, then A ∩ B is:",
            qHi = "यदि A = {1,2,3} और B = {2,3,4} हो, तो A ∩ B है:",
            options = listOf("{1,2,3,4}", "{2,3}", "{1,4}", "{1,2,3,4,5}"),
            optionsHi = listOf("{1,2,3,4}", "{2,3}", "{1,4}", "{1,2,3,4,5}"),
            correct = 1,
            expl = "Intersection contains elements common to both sets. Common elements of A and B are 2 and 3.",
            explHi = "सर्वनिष्ठ में वे तत्व होते हैं जो दोनों समुच्चयों में हों। A और B के सामान्य तत्व 2 और 3 हैं।"
        ),
        SchoolQuestion(
            q = "The value of sin(π/6) is:",
            qHi = "sin(π/6) का मान है:",
            options = listOf("√3/2", "1/√2", "1/2", "1"),
            optionsHi = listOf("√3/2", "1/√2", "1/2", "1"),
            correct = 2,
            expl = "π/6 = 30°. sin30° = 1/2.",
            explHi = "π/6 = 30°। sin30° = 1/2।"
        )
    )

    /**
     * Lists differ in length from grade to grade. This one holds a single question while grade 9
     * math holds three, so nothing may assume a fixed count per grade.
     */
    private val mathQuestions12 = listOf(
        SchoolQuestion(
            q = "What is the order of the differential equation (d²y/dx²)³ + (dy/dx)² = 0?",
            qHi = "अवकल समीकरण (d²y/dx²)³ + (dy/dx)² = 0 की कोटि (order) क्या है?",
            options = listOf("1", "2", "3", "4"),
            optionsHi = listOf("1", "2", "3", "4"),
            correct = 1,
            expl = "The order of a differential equation is the order of the highest derivative present. Here it is 2.",
            explHi = "अवकल समीकरण की कोटि सबसे उच्च कोटि के अवकलज (derivative) के बराबर होती है। यहाँ यह 2 है।"
        )
    )

    /**
     * optionsHi must hold the same number of entries in the same order as options. The single
     * correct index then works for both languages. Here index 2 is "Mitochondria" in options and
     * "माइटोकॉन्ड्रिया" in optionsHi.
     */
    private val scienceQuestions9 = listOf(
        SchoolQuestion(
            q = "Which of the following cell organelles is known as the powerhouse of the cell?",
            qHi = "निम्नलिखित कोशिकांगों में से किसे कोशिका का 'पावरहाउस' कहा जाता है?",
            options = listOf("Golgi apparatus", "Plastids", "Mitochondria", "Lysosomes"),
            optionsHi = listOf("गॉल्जी उपकरण", "लवक", "माइटोकॉन्ड्रिया", "लाइसोसोम"),
            correct = 2,
            expl = "Mitochondria is the powerhouse of the cell because it produces energy in the form of ATP.",
            explHi = "माइटोकॉन्ड्रिया को कोशिका का बिजलीघर कहा जाता है क्योंकि यह एटीपी (ATP) के रूप में ऊर्जा का निर्माण करता है।"
        ),
        SchoolQuestion(
            q = "What is the SI unit of acceleration?",
            qHi = "त्वरण का एसआई (SI) मात्रक क्या है?",
            options = listOf("m/s", "m/s²", "m.s", "kg.m/s"),
            optionsHi = listOf("मीटर/सेकंड", "मीटर/सेकंड²", "मीटर.सेकंड", "किग्रा.मीटर/सेकंड"),
            correct = 1,
            expl = "Acceleration is rate of change of velocity. Unit is (m/s) / s = m/s².",
            explHi = "त्वरण वेग में परिवर्तन की दर है। इसका मात्रक (मीटर/सेकंड) / सेकंड = मीटर/सेकंड² है।"
        )
    )

    /**
     * In science lists optionsHi is translated text, unlike the math lists, where both option
     * lists are identical. Translations must keep the English order so the shared index still
     * points at the same answer.
     */
    private val scienceQuestions10 = listOf(
        SchoolQuestion(
            q = "What is the chemical formula of rust?",
            qHi = "लोहे पर जंग लगने का रासायनिक सूत्र क्या है?",
            options = listOf("Fe2O3", "Fe3O4", "Fe2O3.xH2O", "Fe(OH)2"),
            optionsHi = listOf("Fe2O3", "Fe3O4", "Fe2O3.xH2O", "Fe(OH)2"),
            correct = 2,
            expl = "Rust is hydrated ferric oxide: Fe2O3.xH2O.",
            explHi = "जंग हाइड्रेटेड फेरिक ऑक्साइड होता है: Fe2O3.xH2O।"
        ),
        SchoolQuestion(
            q = "Which gas is used in chips packets to prevent oxidation?",
            qHi = "चिप्स के पैकेट में ऑक्सीकरण रोकने के लिए कौन सी गैस भरी जाती है?",
            options = listOf("Oxygen", "Hydrogen", "Nitrogen", "Chlorine"),
            optionsHi = listOf("ऑक्सीजन", "हाइड्रोजन", "नाइट्रोजन", "क्लोरीन"),
            correct = 2,
            expl = "Nitrogen gas is inert and prevents oxidation (rancidity) of oils in chips.",
            explHi = "नाइट्रोजन गैस अक्रिय होती है और चिप्स के तेल के ऑक्सीकरण (विकृतगंधिता) को रोकती है।"
        )
    )

    /**
     * The correct value of 0 is the first option here. Each index must stay between 0 and
     * options.size - 1.
     */
    private val scienceQuestions11 = listOf(
        SchoolQuestion(
            q = "What is the dimension of Universal Gravitational Constant (G)?",
            qHi = "सार्वत्रिक गुरुत्वाकर्षण नियतांक (G) की विमा क्या है?",
            options = listOf("[M⁻¹ L³ T⁻²]", "[M L T⁻²]", "[M L² T⁻²]", "[M⁻² L² T⁻¹]"),
            optionsHi = listOf("[M⁻¹ L³ T⁻²]", "[M L T⁻²]", "[M L² T⁻²]", "[M⁻² L² T⁻¹]"),
            correct = 0,
            expl = "F = G m1 m2 / r² → G = F r² / (m1 m2). Dimensions: [M L T⁻²] [L²] / [M²] = [M⁻¹ L³ T⁻²].",
            explHi = "F = G m1 m2 / r² → G = F r² / (m1 m2)। विमाएँ: [M L T⁻²] [L²] / [M²] = [M⁻¹ L³ T⁻²]।"
        )
    )

    /**
     * A grade's list is final once it is referenced by subjects. New questions go into these lists
     * rather than into the map.
     */
    private val scienceQuestions12 = listOf(
        SchoolQuestion(
            q = "What is the unit of electric dipole moment?",
            qHi = "विद्युत द्विध्रुव आघूर्ण का मात्रक क्या है?",
            options = listOf("Coulomb/Meter", "Coulomb-Meter", "Volt/Meter", "Newton/Coulomb"),
            optionsHi = listOf("कूलाम/मीटर", "कूलाम-मीटर", "वोल्ट/मीटर", "न्यूटन/कूलाम"),
            correct = 1,
            expl = "Dipole moment p = q * 2a. Unit: Coulomb * Meter (C·m).",
            explHi = "द्विध्रुव आघूर्ण p = q * 2a। मात्रक: कूलाम * मीटर (C·m)।"
        )
    )

    /**
     * Each subject maps grade numbers 9 to 12 to that grade's list. Grades outside 9 to 12 have no
     * entry, so Map.get returns null for them. Every grade key must be unique within one mapOf,
     * because a repeated key would silently keep only the last list.
     */
    val subjects = listOf(
        SchoolSubject(
            id = "math",
            name = "Mathematics",
            nameHi = "गणित",
            icon = "📐",
            questions = mapOf(
                9 to mathQuestions9,
                10 to mathQuestions10,
                11 to mathQuestions11,
                12 to mathQuestions12
            )
        ),
        SchoolSubject(
            id = "science",
            name = "Science",
            nameHi = "विज्ञान",
            icon = "🧬",
            questions = mapOf(
                9 to scienceQuestions9,
                10 to scienceQuestions10,
                11 to scienceQuestions11,
                12 to scienceQuestions12
            )
        )
    )
}
