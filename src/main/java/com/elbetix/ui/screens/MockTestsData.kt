/*
 * Holds the built-in mock test catalogue as fixed in-memory data: a list of exams, each carrying
 * its levels, and each level carrying its questions with English and Hindi text side by side.
 * Nothing is loaded or computed here. Readers walk from exams to levels to questions and pick the
 * En or Hi field for the chosen language. The catalogue has two exams. The first has two levels,
 * of three and two questions, and the second has one level of two questions, seven questions in
 * all. Any edit must keep each question's two option lists in the same order as its correctIndex
 * expects.
 */
package com.elbetix.ui.screens

/**
 * As a Kotlin object, the catalogue is built once, on first access to MockTestsData, and the same
 * list instances are then returned to every caller. listOf yields read-only List types, so callers
 * cannot add or remove exams, levels or questions through these references. No lookup by key is
 * offered here, so code that needs one exam or one level has to search the exams list itself and
 * handle the case where nothing matches.
 */
object MockTestsData {
    /**
     * Each MockExam receives five strings and a level list by position, with no argument names, so
     * their order must follow MockExam's constructor. Here they are a hyphenated key, an English
     * title, a Hindi title, a short label and a lowercase key, 'rajasthan' or 'central'. Within
     * each exam, levelNum counts up from 1. Difficulty is plain text, 'Easy' or 'Moderate', and is
     * not checked against a fixed set here. In the Thar question, correctIndex 2 selects the third
     * entry, '61.11%', in both optionsEn and optionsHi. Reordering the options in only one
     * language would mark a different answer in the other.
     */
    val exams = listOf(
        MockExam(
            "rajasthan-prep",
            "Rajasthan GK Core Prep",
            "राजस्थान सामान्य ज्ञान मुख्य तैयारी",
            "Rajasthan GK",
            "rajasthan",
            listOf(
                MockLevel(
                    levelNum = 1,
                    nameEn = "Level 1: Basic Geography & Symbols",
                    nameHi = "स्तर 1: बुनियादी भूगोल और राज्य प्रतीक",
                    difficulty = "Easy",
                    questions = listOf(
                        MockQuestion(
                            questionEn = "Which is the official state animal of Rajasthan?",
                            questionHi = "राजस्थान का आधिकारिक राज्य पशु कौन सा है?",
                            optionsEn = listOf("Tiger", "Chinkara", "Leopard", "Elephant"),
                            optionsHi = listOf("बाघ", "चिंकारा", "तेन्दुआ", "हाथी"),
                            correctIndex = 1,
                            explanationEn = "Chinkara is the official state wild animal of Rajasthan, while Camel is the state domestic animal.",
                            explanationHi = "चिंकारा राजस्थान का आधिकारिक राज्य वन्य पशु है, जबकि ऊँट राज्य का घरेलू पशु है।"
                        ),
                        MockQuestion(
                            questionEn = "What percentage of Rajasthan area is covered by the Thar Desert?",
                            questionHi = "राजस्थान के कितने प्रतिशत भूभाग पर थार मरुस्थल फैला हुआ है?",
                            optionsEn = listOf("40%", "50%", "61.11%", "75%"),
                            optionsHi = listOf("40%", "50%", "61.11%", "75%"),
                            correctIndex = 2,
                            explanationEn = "The Thar Desert covers about 61.11% of the total geographic area of Rajasthan.",
                            explanationHi = "थार मरुस्थल राजस्थान के कुल भौगोलिक क्षेत्र के लगभग 61.11% भाग को कवर करता है।"
                        ),
                        MockQuestion(
                            questionEn = "Which is the capital city of Rajasthan?",
                            questionHi = "राजस्थान की राजधानी कौन सी है?",
                            optionsEn = listOf("Jodhpur", "Udaipur", "Jaipur", "Kota"),
                            optionsHi = listOf("जोधपुर", "उदयपुर", "जयपुर", "कोटा"),
                            correctIndex = 2,
                            explanationEn = "Jaipur is the capital of Rajasthan, founded by Maharaja Sawai Jai Singh II.",
                            explanationHi = "जयपुर राजस्थान की राजधानी है, जिसकी स्थापना महाराजा सवाई जय सिंह द्वितीय ने की थी।"
                        )
                    )
                ),
                MockLevel(
                    levelNum = 2,
                    nameEn = "Level 2: Historic Battles & Peaks",
                    nameHi = "स्तर 2: ऐतिहासिक युद्ध और पर्वत चोटियाँ",
                    difficulty = "Moderate",
                    questions = listOf(
                        MockQuestion(
                            questionEn = "In which year was the famous Battle of Haldighati fought?",
                            questionHi = "हल्दीघाटी का प्रसिद्ध युद्ध किस वर्ष लड़ा गया था?",
                            optionsEn = listOf("1556", "1576", "1582", "1605"),
                            optionsHi = listOf("1556", "1576", "1582", "1605"),
                            correctIndex = 1,
                            explanationEn = "The Battle of Haldighati was fought in 1576 between Maharana Pratap and Akbar's army led by Man Singh.",
                            explanationHi = "हल्दीघाटी का युद्ध 1576 में महाराणा प्रताप और मान सिंह के नेतृत्व वाली अकबर की सेना के बीच लड़ा गया था।"
                        ),
                        MockQuestion(
                            questionEn = "What is the height of Guru Shikhar, the highest peak of Aravalli?",
                            questionHi = "अरावली की सबसे ऊँची चोटी गुरु शिखर की ऊँचाई कितनी है?",
                            optionsEn = listOf("1597 m", "1722 m", "1380 m", "1055 m"),
                            optionsHi = listOf("1597 मीटर", "1722 मीटर", "1380 मीटर", "1055 मीटर"),
                            correctIndex = 1,
                            explanationEn = "Guru Shikhar peak in Mount Abu has a height of 1722 meters above sea level.",
                            explanationHi = "माउंट आबू में स्थित गुरु शिखर चोटी की ऊँचाई समुद्र तल से 1722 मीटर है।"
                        )
                    )
                )
            )
        ),
        MockExam(
            "ssc-prep",
            "SSC General Studies Prep",
            "SSC सामान्य अध्ययन तैयारी",
            "SSC GS",
            "central",
            listOf(
                MockLevel(
                    levelNum = 1,
                    nameEn = "Level 1: General Science & Polity",
                    nameHi = "स्तर 1: सामान्य विज्ञान और राज्य व्यवस्था",
                    difficulty = "Easy",
                    questions = listOf(
                        MockQuestion(
                            questionEn = "Which gas is known as Laughing Gas?",
                            questionHi = "किस गैस को 'लाफिंग गैस' (हंसाने वाली गैस) कहा जाता है?",
                            optionsEn = listOf("Nitrous Oxide", "Nitric Oxide", "Nitrogen Dioxide", "Nitrogen Pentoxide"),
                            optionsHi = listOf("नाइट्रस ऑक्साइड", "नाइट्रिक ऑक्साइड", "नाइट्रोजन डाइऑक्साइड", "नाइट्रोजन पेंटाक्साइड"),
                            correctIndex = 0,
                            explanationEn = "Nitrous Oxide (N₂O) is commonly known as laughing gas because of its intoxicating effects when inhaled.",
                            explanationHi = "नाइट्रस ऑक्साइड (N₂O) को इसके उत्तेजक प्रभाव के कारण आमतौर पर लाफिंग गैस कहा जाता है।"
                        ),
                        MockQuestion(
                            questionEn = "Who is the custodian of the Indian Constitution?",
                            questionHi = "भारतीय संविधान का संरक्षक कौन है?",
                            optionsEn = listOf("President of India", "Supreme Court of India", "Prime Minister of India", "Parliament of India"),
                            optionsHi = listOf("भारत के राष्ट्रपति", "भारत का उच्चतम न्यायालय", "भारत के प्रधानमंत्री", "भारत की संसद"),
                            correctIndex = 1,
                            explanationEn = "The Supreme Court of India is the ultimate interpreter and custodian of the Constitution of India.",
                            explanationHi = "भारत का उच्चतम न्यायालय भारतीय संविधान का अंतिम व्याख्याकार और संरक्षक है।"
                        )
                    )
                )
            )
        )
    )
}
