-- Source of src/main/assets/db_en_learn.db (see README). Columns stand in the order the screens read them.
CREATE TABLE tb_vocabolary (id INTEGER PRIMARY KEY, description TEXT, english TEXT, id_chapter INTEGER);
INSERT INTO tb_vocabolary VALUES
 (1, 'ayah', 'father', 1), (2, 'ibu', 'mother', 1), (3, 'saudara laki-laki', 'brother', 1),
 (4, 'merah', 'red', 2), (5, 'biru', 'blue', 2),
 (6, 'satu', 'one', 3), (7, 'dua', 'two', 3),
 (8, 'kucing', 'cat', 4), (9, 'anjing', 'dog', 4),
 (10, 'nasi', 'rice', 5), (11, 'roti', 'bread', 5),
 (12, 'tangan', 'hand', 6), (13, 'kaki', 'foot', 6);

CREATE TABLE content_phrase (id INTEGER PRIMARY KEY, description TEXT, english TEXT, id_chapter INTEGER);
INSERT INTO content_phrase VALUES
 (1, 'Selamat pagi', 'Good morning', 7), (2, 'Apa kabar?', 'How are you?', 7),
 (3, 'Terima kasih', 'Thank you', 8), (4, 'Sama-sama', 'You are welcome', 8),
 (5, 'Maaf', 'I am sorry', 9), (6, 'Permisi', 'Excuse me', 9),
 (7, 'Berapa harganya?', 'How much is it?', 10), (8, 'Terlalu mahal', 'It is too expensive', 10),
 (9, 'Di mana toilet?', 'Where is the toilet?', 11), (10, 'Belok kiri', 'Turn left', 11),
 (11, 'Saya lapar', 'I am hungry', 12), (12, 'Saya haus', 'I am thirsty', 12),
 (13, 'Sampai jumpa', 'See you later', 13), (14, 'Hati-hati', 'Take care', 13);

CREATE TABLE tb_chapter (id INTEGER PRIMARY KEY, title TEXT, description TEXT, id_category INTEGER);
INSERT INTO tb_chapter VALUES
 (1, 'Berkenalan', 'Introducing yourself', 3),
 (2, 'Di Restoran', 'At the restaurant', 3),
 (3, 'Keluarga', 'Family words', 1);

CREATE TABLE tb_percakapan (id INTEGER PRIMARY KEY, atas TEXT, bawah TEXT, conversation_id INTEGER);
INSERT INTO tb_percakapan VALUES
 (1, '<p><b>Andi:</b> Hi, my name is Andi. What is your name?</p><p><b>Sarah:</b> I am Sarah. Nice to meet you.</p>',
     '<p><b>Andi:</b> Hai, nama saya Andi. Siapa namamu?</p><p><b>Sarah:</b> Saya Sarah. Senang bertemu denganmu.</p>', 1),
 (2, '<p><b>Waiter:</b> Are you ready to order?</p><p><b>Budi:</b> Yes, fried rice and tea, please.</p>',
     '<p><b>Pelayan:</b> Sudah siap memesan?</p><p><b>Budi:</b> Ya, nasi goreng dan teh.</p>', 2);

CREATE TABLE tb_tenses (_id INTEGER PRIMARY KEY, atas TEXT, bawah TEXT);
INSERT INTO tb_tenses VALUES
 (1, '<h1>Simple Present</h1><p class="col">S + V1(s/es)</p>', '<p>Contoh: <i>She reads a book every day.</i> (Dia membaca buku setiap hari.)</p>'),
 (2, '<h1>Simple Past</h1><p class="col">S + V2</p>', '<p>Contoh: <i>We visited Bali last year.</i> (Kami mengunjungi Bali tahun lalu.)</p>'),
 (3, '<h1>Simple Future</h1><p class="col">S + will + V1</p>', '<p>Contoh: <i>I will call you tomorrow.</i> (Saya akan meneleponmu besok.)</p>');

CREATE TABLE tb_menu_struct (id INTEGER PRIMARY KEY, title TEXT);
INSERT INTO tb_menu_struct VALUES (1, 'Subject dan Verb'), (2, 'Kata Penghubung');

CREATE TABLE tb_materi (nomor INTEGER PRIMARY KEY, judul TEXT, description TEXT, isi TEXT, note TEXT,
 salah1 TEXT, benar1 TEXT, salah2 TEXT, benar2 TEXT, salah3 TEXT, benar3 TEXT,
 salah4 TEXT, benar4 TEXT, salah5 TEXT, benar5 TEXT, _id_menu INTEGER);
INSERT INTO tb_materi VALUES
 (1, 'Kalimat harus punya verb', 'Setiap kalimat butuh <b>subject</b> dan <b>verb</b>.',
  '<div style="background-color: #91bcff; border: 1px solid #6da6fd;">S + V</div>', 'Catatan: <i>-ing</i> saja bukan verb.',
  'The man going.', 'The man is going.', 'She happy.', 'She is happy.', 'They at home.', 'They are at home.',
  'He to school.', 'He goes to school.', 'We hungry.', 'We are hungry.', 1),
 (2, 'Subject dan verb harus cocok', 'Subject tunggal memakai verb tunggal.',
  '<div style="background-color: #86c740; border: 1px solid #679a0d;">He + goes</div>', 'Catatan: <i>people</i> itu jamak.',
  'He go.', 'He goes.', 'The boys runs.', 'The boys run.', 'She have a car.', 'She has a car.',
  'People is here.', 'People are here.', 'It rain.', 'It rains.', 1),
 (3, 'And, but, or', 'Menggabungkan dua klausa yang setara.',
  '<div style="background-color: #ffb137; border: 1px solid #e29823;">klausa + and + klausa</div>', 'Catatan: pakai koma sebelum <i>but</i>.',
  'I like tea but.', 'I like tea, but he likes coffee.', 'Or you stay.', 'You go or you stay.', 'She sings and.', 'She sings and dances.',
  'He is tall but.', 'He is tall but thin.', 'And we ate.', 'We cooked and we ate.', 2),
 (4, 'Because dan although', 'Menghubungkan anak kalimat dengan induk kalimat.',
  '<div style="background-color: #fe543d; border: 1px solid #d84531;">because + klausa</div>', 'Catatan: <i>because of</i> diikuti noun.',
  'Because rain.', 'Because it rained.', 'Although tired.', 'Although he was tired.', 'Because of it rained.', 'Because of the rain.',
  'Although, she came.', 'Although it was late, she came.', 'He left because.', 'He left because he was sick.', 2);

CREATE TABLE tb_review_grammar (nomor INTEGER PRIMARY KEY, title TEXT, atas TEXT, bawah TEXT);
INSERT INTO tb_review_grammar VALUES
 (1, 'Articles: a, an, the', '<p><b>a</b> sebelum bunyi konsonan, <b>an</b> sebelum bunyi vokal.</p>', '<p>Contoh: <i>a book, an apple, the sun</i></p>'),
 (2, 'Plural Nouns', '<p>Kebanyakan noun jamak ditambah <b>-s</b> atau <b>-es</b>.</p>', '<p>Contoh: <i>cats, boxes, children</i></p>');
