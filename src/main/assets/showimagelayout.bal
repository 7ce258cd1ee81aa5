{"views":[
{"name":"btnreturn","type":"Button","parent":"","left":10,"top":16,"width":11,"height":16,"text":"<"},
{"name":"lbreturn","type":"Label","parent":"","left":10,"top":5,"width":40,"height":30,"text":"  返回","textColor":-16777216},
{"name":"lbnum","type":"Label","parent":"","left":51,"top":12,"width":50,"height":22,"text":"","textColor":-16777216},
{"name":"btndel","type":"Button","parent":"","left":292,"top":10,"width":18,"height":22,"text":"删"},
{"name":"imagescroll","type":"HorizontalScrollView","parent":"","left":5,"top":39,"width":310,"height":436}
]}
